/*
 * Task that hands the stored JSON object and an empty message to handleLinkedBanks on the
 * WalletPresenter reached through the UserInfoCallback's model.
 */
package app.onboarding.callback;

import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.EcommerceWebController;

import org.json.JSONObject;

public final class SuccessRunnable implements EcommerceWebController.Task {
    public final UserInfoCallback presenter;
    public final JSONObject data;

    public SuccessRunnable(UserInfoCallback userInfoCallback, JSONObject data) {
        this.presenter = userInfoCallback;
        this.data = data;
    }

    @Override
    public final void run() {
        ((WalletPresenter) this.presenter.model.presenter).handleLinkedBanks(this.data, "");
    }
}
