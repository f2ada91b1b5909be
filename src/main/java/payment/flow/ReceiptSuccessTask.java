/*
 * Queued by ReceiptPresenter.onSuccess. When run, it passes the stored response to handleResult,
 * where a code other than 100 shows the description and otherwise the status code picks what
 * showFailure receives.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

import app.model.response2.CommissionResponse;

public final class ReceiptSuccessTask implements EcommerceWebController.Task {
    public final ReceiptPresenter holder;

    public final CommissionResponse response;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleResult(response, "");
    }

    public ReceiptSuccessTask(ReceiptPresenter holder, CommissionResponse response) {
        super();
        this.holder = holder;
        this.response = response;
    }
}
