/*
 * Declares one handler, which receives a PIN-reset TransactionResponse paired with a string named
 * msisdn.
 */
package app.contract.service;

import app.model.response2.TransactionResponse;

public interface Reversible {
    void onResetPinResponse(TransactionResponse response, String msisdn);


    public interface ReversibleListener {
    }

}
