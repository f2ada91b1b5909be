/*
 * Hands a received card status to the ServiceChargeCallback owner's presenter as an
 * EcommerceWebController task; the empty message passed with the details separates this success
 * case from the error tasks, which send null details with a message.
 */
package app.provider.callbacks;

import app.card.response.CardStatusResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowResultTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback presenter;
    public final CardStatusResponse details;

    @Override
    public final void run() {
        ServiceChargeCallback callback = this.presenter;
        callback.owner.presenter.handleCardStatusResponse(this.details, "");
    }
    public ShowResultTask(final ServiceChargeCallback presenter, final CardStatusResponse details) {
        this.presenter = presenter;
        this.details = details;
    }
}
