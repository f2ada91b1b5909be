/*
 * Delivers an error as onPaymentResult(null, message) to owner.sender.service, which must be a
 * WalletTransferPresenter; WalletTransferMessageTask makes the same call.
 */
package app.payment.callbacks;

import app.presenter.payment.WalletTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class WalletTransferEventTask implements EcommerceWebController.Task {
    public final DataCallbackB owner;
    public final String message;

    public WalletTransferEventTask(DataCallbackB owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((WalletTransferPresenter) owner.sender.service).onPaymentResult(null,message);
    }
}
