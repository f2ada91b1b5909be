package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

/**
 * Task that, when run, hides progress on the WalletTransferPresenter's view and then shows the
 * error text; no result object reaches the presenter.
 */
public final class ResetAndShowTask implements EcommerceWebController.Task {
    public final WalletTransferCallback owner;
    public final String message;

    @Override
    public final void run() {
        WalletTransferCallback callback = this.owner;
        String error = this.message;

        WalletTransferPresenter presenter = (WalletTransferPresenter) callback.holder.presenter;
        presenter.view.showProgress(false, "");
        presenter.view.showError(error);
    }

    public ResetAndShowTask(WalletTransferCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
