/*
 * Deferred success delivery for the card path: run hands the stored CardResponse to the presenter
 * held by the handler's owner, with an empty message.
 */
package app.notify.callback;

import app.visacard.api.card.CardResponse;
import app.brividex.helpers.EcommerceWebController;

public final class CardDetailsTask implements EcommerceWebController.Task {
    public final ProfileResultHandler handler;
    public final CardResponse response;

    public CardDetailsTask(ProfileResultHandler profileResultHandler, CardResponse cardResponse) {
        this.handler = profileResultHandler;
        this.response = cardResponse;
    }

    /**
     * The cast to CardPresenter fails if the owner's presenterView is any other PresenterView
     * type.
     */
    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleCardResult(this.response, "");
    }
}
