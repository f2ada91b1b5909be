/*
 * Reports a null result with a fixed retry message to WalletPresenter.handleNonLinkedBanks when
 * run. The task holds no reply data, only its owner.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.WalletPresenter;

public final class BalanceFailureTask implements EcommerceWebController.Task {
    public final NonLinkedBankCallback owner;

    public BalanceFailureTask(NonLinkedBankCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((WalletPresenter) owner.model.presenter).handleNonLinkedBanks(null, "Something went wrong. Please try again.");
    }
}
