/*
 * Queued by ProviderCallback.onHttpError; when run it passes null and the error message to
 * onProviderResponse, which forwards both to showProviderResult without touching progress.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ProviderMessageTask implements EcommerceWebController.Task {

    public final String message;
    public final ProviderCallback presenter;

    public ProviderMessageTask(ProviderCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onProviderResponse(null, message);
    }
}
