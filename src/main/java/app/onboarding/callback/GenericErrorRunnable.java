/*
 * Task that reports a failed linked-bank load to the WalletPresenter reached through the
 * callback's model, passing null data and a fixed retry message.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class GenericErrorRunnable implements EcommerceWebController.Task {
    public final UserInfoCallback presenter;

    public GenericErrorRunnable(UserInfoCallback userInfoCallback) {
        this.presenter = userInfoCallback;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleLinkedBanks(null, "Something went wrong. Please try again.");
    }
}
