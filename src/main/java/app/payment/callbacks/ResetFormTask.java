/*
 * When run, casts owner.holder.service to WalletTransferPresenter. It calls showProgress(false,
 * "") on that presenter's view and only then showMessage with the stored text.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

public final class ResetFormTask implements EcommerceWebController.Task {
    public final JsonResponseHandler owner;
    public final String message;

    public ResetFormTask(JsonResponseHandler jsonResponseHandler, String text) {
        owner = jsonResponseHandler;
        message = text;
    }

    @Override
    public final void run() {
        WalletTransferPresenter walletTransferPresenter = (WalletTransferPresenter) owner.holder.service;
        walletTransferPresenter.view.showProgress(false, "");
        walletTransferPresenter.view.showMessage(message);
    }
}
