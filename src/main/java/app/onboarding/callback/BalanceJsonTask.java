/*
 * Delivers the stored JSONObject to WalletPresenter.handleNonLinkedBanks with an empty message,
 * unlike the failure tasks here, which pass null data and a text. The object is passed on as is,
 * with no null check.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.WalletPresenter;
import org.json.JSONObject;

public final class BalanceJsonTask implements EcommerceWebController.Task {
    public final NonLinkedBankCallback owner;
    public final org.json.JSONObject value;

    public BalanceJsonTask(NonLinkedBankCallback owner, org.json.JSONObject value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((WalletPresenter) owner.model.presenter).handleNonLinkedBanks(value, "");
    }
}
