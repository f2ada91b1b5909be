/*
 * Holds a PayMerchantCallback and a message. When run, it reads response.owner.view at that moment
 * and casts it to BillPaymentPresenter, so any other type there throws ClassCastException.
 */
package app.payment.callbacks;

import app.presenter.payment.BillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: BillPaymentPresenter.onBalanceResult receives a null result and the
 * message.
 */
public final class ToastNotifier implements EcommerceWebController.Task {
    public final PayMerchantCallback response;
    public final String message;

    public ToastNotifier(PayMerchantCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter)this.response.owner.view).onBalanceResult(null, this.message);
    }
}
