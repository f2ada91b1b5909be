package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;
import okhttp3.ResponseBody;

/**
 * Queued by CardCallback when the presenter is attached: runs the same PaymentPresenter.onResponse
 * call that CardCallback makes directly when it is detached.
 */
public final class CardSuccessTask implements EcommerceWebController.Task {
    public final CardCallback owner;
    public final ResponseBody payload;

    public CardSuccessTask(CardCallback owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) owner.owner.wrapped).onResponse(payload, "");
    }
}
