/*
 * Task built with a SendMoneyCallback; when run, it passes its message to
 * GiftCardPresenter.saveEncrypted through the owner's holder, which hides progress and stores the
 * message encrypted.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;

public final class SaveEncryptedTask implements EcommerceWebController.Task {
    public final SendMoneyCallback owner;
    public final String message;

    @Override
    public final void run() {
        SendMoneyCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).saveEncrypted(message);
    }

    public SaveEncryptedTask(SendMoneyCallback sendMoneyCallback, String string) {
        owner = sendMoneyCallback;
        message = string;
    }
}
