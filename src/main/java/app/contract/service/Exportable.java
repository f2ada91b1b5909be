/*
 * Reports service charge details, a transaction result as a CommissionResponse and a verification
 * result, each with a message. A fourth method takes only the receiver number, for an offline
 * payment.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Exportable {
    void onServiceChargeResponse(TransactionDetails details, String errorMessage);

    void onTransactionResponse(CommissionResponse details, String message);

    void onVerifyResponse(TransactionResponse transactionResponse, String message);

    void showOfflinePayment(String receiverNumber);


    public interface ExportableListener{
    }

}
