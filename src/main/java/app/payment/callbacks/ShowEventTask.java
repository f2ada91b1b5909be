/*
 * Deferred path of PaymentStatusCallback.onHttpError: run calls PaymentPresenter.onCheckResult
 * with a null result and the stored error text, the same call the callback makes directly when
 * isDetached is true.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;

public final class ShowEventTask implements EcommerceWebController.Task {
    public final PaymentStatusCallback owner;
    public final String message;

    @Override
    public final void run() {
        PaymentPresenter presenter = (PaymentPresenter) owner.owner.wrapped;
        String result = this.message;
        presenter.onCheckResult(null, result);
    }

    public ShowEventTask(PaymentStatusCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
