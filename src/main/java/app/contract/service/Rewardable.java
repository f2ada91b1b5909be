/*
 * Delivers review details, a confirmation as a CommissionResponse and a transaction status, each
 * with a string, plus an encrypted message. The first two name their string result, while the
 * status names it error.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Rewardable {
    void onReviewResult(TransactionDetails transaction, String result);

    void onConfirmationResult(CommissionResponse commissionResponse, String result);

    void onTransactionStatus(TransactionResponse transactionResponse, String error);

    void showEncryptedMessage(String encryptedMessage);


    public interface RewardableListener{
    }

}
