/*
 * Passes the stored JSONObject with an empty message to WalletPresenter.handleBankList. The
 * presenter is reached through the BankListCallback owner's model.presenter, which must be a
 * WalletPresenter when run executes.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.WalletPresenter;
import org.json.JSONObject;

public final class ProfileJsonTask implements EcommerceWebController.Task {
    public final BankListCallback owner;
    public final JSONObject value;

    public ProfileJsonTask(BankListCallback owner, JSONObject value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((WalletPresenter) owner.model.presenter).handleBankList(value, "");
    }
}
