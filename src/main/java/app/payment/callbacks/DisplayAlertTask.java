/*
 * Holds a MerchantPaymentCallback and an error text. run reaches the presenter through
 * owner.owner.view, which must be a BillPaymentPresenter or the cast throws ClassCastException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Same effect as DisplayMessageTask: a null result and the message to
 * BillPaymentPresenter.onQrDetailsResult.
 */
public final class DisplayAlertTask implements EcommerceWebController.Task {
    public final MerchantPaymentCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.owner.view).onQrDetailsResult(null, payload);
    }

    public DisplayAlertTask(MerchantPaymentCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
