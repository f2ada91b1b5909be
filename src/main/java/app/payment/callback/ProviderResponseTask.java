/*
 * Queued by ProviderCallback.onSuccess; when run it gives the stored CommissionResponse to
 * onProviderResponse, where response code 100 and the status code choose what showProviderResult
 * receives.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ProviderResponseTask implements EcommerceWebController.Task {

    public final CommissionResponse response;
    public final ProviderCallback presenter;

    public ProviderResponseTask(ProviderCallback presenter, CommissionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onProviderResponse(response, "");
    }
}
