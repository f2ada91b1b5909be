/*
 * Task that reports a failed bank list load to the WalletPresenter reached through the callback's
 * model, passing null data and a fixed retry message.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowCheckErrorRunnable implements EcommerceWebController.Task {
    public final BankListCallback presenter;

    public ShowCheckErrorRunnable(BankListCallback bankListCallback) {
        this.presenter = bankListCallback;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleBankList(null, "Something went wrong. Please try again.");
    }
}
