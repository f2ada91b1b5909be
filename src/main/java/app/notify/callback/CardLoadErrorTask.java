/*
 * Same outcome as CardInfoErrorTask: run calls handleCardResult(null, message), which hides
 * progress and gives onProfileLoaded the stored message with a null profile.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class CardLoadErrorTask implements EcommerceWebController.Task {
    public final ProfileResultHandler handler;
    public final String message;

    public CardLoadErrorTask(ProfileResultHandler profileResultHandler, String message) {
        this.handler = profileResultHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleCardResult(null, this.message);
    }
}
