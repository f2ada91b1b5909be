/*
 * Deferred task holding a BankListCallback and an error message. When run, it reaches the wallet
 * presenter through that callback's model field and calls handleBankList with a null result and
 * the stored message.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowCheckUserErrorRunnable implements EcommerceWebController.Task {
    public final BankListCallback presenter;
    public final String message;

    public ShowCheckUserErrorRunnable(BankListCallback bankListCallback, String message) {
        this.presenter = bankListCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleBankList(null, this.message);
    }
}
