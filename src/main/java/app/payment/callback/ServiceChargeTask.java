/*
 * Queued by ServiceChargeCallback.onSuccess; when run it hands the stored details to
 * onServiceChargeResponse, which parses the commission and charge amounts into a CashBackInfo for
 * the view.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ServiceChargeTask implements EcommerceWebController.Task {

    public final TransactionDetails details;
    public final ServiceChargeCallback presenter;

    public ServiceChargeTask(ServiceChargeCallback presenter, TransactionDetails details) {
        this.presenter = presenter;
        this.details = details;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onServiceChargeResponse(details, "");
    }
}
