/*
 * Account and payment outcomes both arrive as a TransactionResponse, so only the method name
 * separates them. Charge details come as a TransactionDetails.
 */
package app.contract.service;

import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Filterable {
    void onAccountResult(TransactionResponse response, String error);

    void onChargeDetails(TransactionDetails response, String error);

    void onPaymentResult(TransactionResponse response, String error);


    public interface FilterableListener{
    }

}
