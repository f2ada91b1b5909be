/*
 * Hands null data plus the stored message to WalletPresenter.handleNonLinkedBanks. Unlike the
 * fixed-text failure tasks here, the message comes from whoever creates the task.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.WalletPresenter;

public final class ReceiptMessageTask implements EcommerceWebController.Task {
    public final NonLinkedBankCallback owner;
    public final String value;

    public ReceiptMessageTask(NonLinkedBankCallback owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((WalletPresenter) owner.model.presenter).handleNonLinkedBanks(null, value);
    }
}
