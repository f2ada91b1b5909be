/*
 * Receives a balance result with its error string, and an encrypted result as a bare string.
 */
package app.contract.service;

import app.model.response2.TransactionResponse;

public interface Chargeable {
    void onBalanceResult(TransactionResponse response, String error);

    void onEncryptedResult(String result);


    public interface ChargeableListener{
    }

}
