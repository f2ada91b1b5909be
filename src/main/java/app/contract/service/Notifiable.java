/*
 * Declares three model handlers whose string parameter is named msisdn rather than error. An
 * offline payment hook receives only that msisdn.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Notifiable {
    void onLandlineConfirmation(CommissionResponse response, String msisdn);

    void onTransactionResponse(TransactionResponse response, String msisdn);

    void onChargeResponse(TransactionDetails response, String msisdn);

    void showOfflinePayment(String msisdn);


    public interface NotifiableListener{
    }

}
