/*
 * Delivers a card response to the ProviderCallback owner's presenter as a task run through
 * EcommerceWebController; the empty message passed with the details marks the success case, while
 * the failure tasks pass null details.
 */
package app.provider.callbacks;

import app.card.response.CardResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDetailsTask implements EcommerceWebController.Task {
    public final ProviderCallback presenter;
    public final CardResponse details;

    @Override
    public final void run() {
        ProviderCallback callback = this.presenter;
        callback.owner.presenter.handleCardResponse(this.details, "");
    }

    public ShowDetailsTask(final ProviderCallback presenter, final CardResponse details) {
        this.presenter = presenter;
        this.details = details;
    }
}
