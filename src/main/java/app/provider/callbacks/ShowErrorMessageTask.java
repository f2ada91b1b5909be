/*
 * Reports a card status error as an EcommerceWebController task: the ServiceChargeCallback owner's
 * presenter gets null status details with the message, the opposite of ShowResultTask, which sends
 * details with an empty message.
 */
package app.provider.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ShowErrorMessageTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ServiceChargeCallback callback = this.presenter;
        callback.owner.presenter.handleCardStatusResponse(null, this.message);
    }
    public ShowErrorMessageTask(final ServiceChargeCallback presenter, final String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
