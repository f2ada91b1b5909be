/*
 * Queued by ReceiptPresenter.onNetworkError. When run, it calls handleResult with no response, so
 * the view gets showFailure with a null response and the stored message.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ReceiptFailureTask implements EcommerceWebController.Task {
    public final ReceiptPresenter holder;

    public final String message;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleResult(null, message);
    }

    public ReceiptFailureTask(ReceiptPresenter holder, String message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
