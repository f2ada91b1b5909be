/*
 * Queued by DeliveryCallbackPresenter on an HTTP error. When run, it calls submitPayment on the
 * holder's presenter with a null reply and the stored message.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class DeliveryErrorTask implements EcommerceWebController.Task {
    public final DeliveryCallbackPresenter presenter;
    public final String message;
    public DeliveryErrorTask(DeliveryCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).submitPayment(null, message);
    }
}
