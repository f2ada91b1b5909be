/*
 * Delivers transaction details, commission info and a mobile recharge result, each with an error
 * message. The recharge result is a TransactionResponse named r.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Refreshable {
    void onGettingTransactionInfo(TransactionDetails details, String errorMessage);

    void onGettingCommissionInfo(CommissionResponse commission, String errorMessage);

    void onMobileRecharge(TransactionResponse r, String errorMessage);


    public interface RefreshableListener{
    }

}
