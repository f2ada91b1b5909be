/*
 * Task that reports a linked-bank failure to the WalletPresenter reached through the callback's
 * model, with null data and a fixed retry message.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowGenericErrorRunnable implements EcommerceWebController.Task {
    public final UserInfoCallback presenter;

    public ShowGenericErrorRunnable(UserInfoCallback userInfoCallback) {
        this.presenter = userInfoCallback;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleLinkedBanks(null, "Something went wrong. Please try again.");
    }
}
