/*
 * EcommerceWebController task that reports a failed card request: handleCardResponse on the
 * ProviderCallback owner's presenter receives null details together with the given message.
 */
package app.provider.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ShowFailureTaskAlt implements EcommerceWebController.Task {
    public final ProviderCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ProviderCallback callback = this.presenter;
        callback.owner.presenter.handleCardResponse(null, this.message);
    }

    public ShowFailureTaskAlt(final ProviderCallback presenter, final String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
