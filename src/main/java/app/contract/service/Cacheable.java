/*
 * Receives a confirmation as a CommissionResponse and a status as a TransactionResponse, each with
 * a string, plus a lone encrypted message string.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

public interface Cacheable {
    void onAddMoneyConfirmation(CommissionResponse commissionResponse, String result);

    void onAddMoneyStatus(TransactionResponse transactionResponse, String error);

    void showEncryptedMessage(String encryptedMessage);


    public interface CacheableCallback{
    }

}
