/*
 * Declares four reward handlers, each pairing a model with a message. Redeem results arrive here
 * as a RewardTypeResponse, while a RedeemResponse comes only through onRewardRedeemComplete.
 */
package app.contract.service;

import app.rewards.RedeemResponse;
import app.rewards.RewardPointResponse;
import app.rewards.RewardTypeResponse;
import app.model.response2.TransactionResponse;

public interface Auditable {
    void onRewardPointsResult(RewardPointResponse response, String msg);

    void onRedeemResult(RewardTypeResponse response, String msg);

    void onTransactionConfirmResult(TransactionResponse response, String msg);

    void onRewardRedeemComplete(RedeemResponse response, String msg);

}
