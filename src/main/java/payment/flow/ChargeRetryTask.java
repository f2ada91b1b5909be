/*
 * Queued by ChargePresenter.onHttpError. When run, it calls handleVerification with a null
 * response and the stored message, the same call ChargeFailureTask makes for network errors.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ChargeRetryTask implements EcommerceWebController.Task {
    public final ChargePresenter holder;

    public final String message;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleVerification(null, message);
    }

    public ChargeRetryTask(ChargePresenter holder, String message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
