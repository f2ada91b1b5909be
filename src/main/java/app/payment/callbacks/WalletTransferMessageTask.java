/*
 * Delivers an error as onPaymentResult(null, message) to owner.sender.service, which must be a
 * WalletTransferPresenter; WalletTransferEventTask makes the same call.
 */
package app.payment.callbacks;

import app.presenter.payment.WalletTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class WalletTransferMessageTask implements EcommerceWebController.Task {
    public final DataCallbackB owner;
    public final String message;

    public WalletTransferMessageTask(DataCallbackB owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((WalletTransferPresenter) owner.sender.service).onPaymentResult(null, message);
    }
}
