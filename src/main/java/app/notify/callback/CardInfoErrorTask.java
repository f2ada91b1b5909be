/*
 * Deferred error delivery for the card path: run passes a null CardResponse and the stored message
 * to handleCardResult, so onProfileLoaded receives that message.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class CardInfoErrorTask implements EcommerceWebController.Task {
    public final ProfileResultHandler handler;
    public final String message;

    public CardInfoErrorTask(ProfileResultHandler profileResultHandler, String message) {
        this.handler = profileResultHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleCardResult(null, this.message);
    }
}
