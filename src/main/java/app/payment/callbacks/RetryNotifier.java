package app.payment.callbacks;

import app.presenter.payment.BillPaymentPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task: BillPaymentPresenter.onPayMerchantResult receives a null result and the
 * message.
 */
public final class RetryNotifier implements TaskRunner.Task {
    public final PayMerchantCallback response;
    public final String message;

    public RetryNotifier(PayMerchantCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter)this.response.holder.presenter).onPayMerchantResult(null, this.message);
    }
}
