/*
 * Delivers the stored message as the error of BillPaymentPresenter.onQrDetailsResult with a null
 * result, after casting owner.owner.view to that presenter type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

public final class DisplayMessageTask implements EcommerceWebController.Task {
    public final MerchantPaymentCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.owner.view).onQrDetailsResult(null, payload);
    }

    public DisplayMessageTask(MerchantPaymentCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
