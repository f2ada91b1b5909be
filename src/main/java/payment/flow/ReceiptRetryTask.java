/*
 * Queued by ReceiptPresenter.onHttpError. When run, it makes the same handleResult(null, message)
 * call as ReceiptFailureTask, so the view shows the stored message through showFailure.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ReceiptRetryTask implements EcommerceWebController.Task {
    public final ReceiptPresenter holder;

    public final String message;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleResult(null, message);
    }

    public ReceiptRetryTask(ReceiptPresenter holder, String message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
