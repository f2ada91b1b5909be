package app.contract.service;

import app.model.response2.TransactionResponse;

/**
 * Results of the PIN requests; the nested listener is empty.
 */
public interface Confirmable {
    void onPinCheckResult(TransactionResponse response, String error);

    void onPinChangeResult(TransactionResponse response, String error);


    public interface ConfirmableListener{
    }

}
