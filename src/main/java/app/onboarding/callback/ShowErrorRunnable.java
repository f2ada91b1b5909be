/*
 * Deferred task holding a UserInfoCallback and an error message. When run, it reaches the wallet
 * presenter through the callback's model field and calls handleLinkedBanks with a null result and
 * the message.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowErrorRunnable implements EcommerceWebController.Task {
    public final UserInfoCallback presenter;
    public final String message;

    public ShowErrorRunnable(UserInfoCallback userInfoCallback, String message) {
        this.presenter = userInfoCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleLinkedBanks(null, this.message);
    }
}
