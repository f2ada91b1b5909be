/*
 * Sends a failure message to the ProviderCallback owner's presenter as an EcommerceWebController
 * task, handing over null card details so only the message reaches handleCardResponse.
 */
package app.provider.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ShowFailureTask implements EcommerceWebController.Task {
    public final ProviderCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ProviderCallback callback = this.presenter;
        callback.owner.presenter.handleCardResponse(null, this.message);
    }

    public ShowFailureTask(final ProviderCallback presenter, final String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
