/*
 * Queued by ChargePresenter.onNetworkError. When run, it reaches PaymentFlow through the
 * presenter's FlowHolder and calls handleVerification with no response, so progress is hidden and
 * the stored message is shown.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ChargeFailureTask implements EcommerceWebController.Task {
    public final ChargePresenter holder;

    public final String message;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleVerification(null, message);
    }

    public ChargeFailureTask(ChargePresenter holder, String message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
