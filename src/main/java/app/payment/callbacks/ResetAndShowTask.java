/*
 * Shows an error on the wallet transfer view when run. The progress indicator is hidden first and
 * then the message is displayed, both through the WalletTransferPresenter reached via
 * owner.holder.service.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

public final class ResetAndShowTask implements EcommerceWebController.Task {
    public final JsonResponseHandler owner;
    public final String message;

    @Override
    public final void run() {
        JsonResponseHandler callback = this.owner;
        String error = this.message;

        WalletTransferPresenter presenter = (WalletTransferPresenter) callback.holder.service;
        presenter.view.showProgress(false, "");
        presenter.view.showError(error);
    }

    public ResetAndShowTask(JsonResponseHandler owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
