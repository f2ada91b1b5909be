/*
 * Queued by ProviderCallback.onNetworkError; when run it calls onProviderResponse with a null
 * response, so showProviderResult receives null and the message.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ProviderErrorTask implements EcommerceWebController.Task {

    public final String message;
    public final ProviderCallback presenter;

    public ProviderErrorTask(ProviderCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onProviderResponse(null, message);
    }
}
