/*
 * Declares a deposit confirmation as a CommissionResponse and a transaction result. Two
 * TransactionDetails results, service charge and commission, are told apart only by method name.
 * Depositable banks arrive as a raw OkHttp body, and the master PIN as a plain string.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import okhttp3.ResponseBody;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Syncable {
    void onDepositConfirmation(CommissionResponse response, String error);

    void onTransactionResult(TransactionResponse response, String error);

    void onServiceChargeResult(TransactionDetails details, String error);

    void onCommissionResult(TransactionDetails details, String error);

    void onDepositableBanksLoaded(ResponseBody response);

    void sendEncryptedPin(String masterPin);


    public interface SyncableListener{
    }

}
