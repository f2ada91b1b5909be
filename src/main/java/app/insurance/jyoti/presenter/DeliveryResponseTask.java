/*
 * Queued by DeliveryCallbackPresenter on success. When run, it passes the stored reply to
 * submitPayment with an empty error text, and a code of 100 or 0 there starts the payment
 * transaction.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

public final class DeliveryResponseTask implements EcommerceWebController.Task {
    public final DeliveryCallbackPresenter presenter;
    public final BaseResponse response;
    public DeliveryResponseTask(DeliveryCallbackPresenter presenter, BaseResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).submitPayment(response, "");
    }
}
