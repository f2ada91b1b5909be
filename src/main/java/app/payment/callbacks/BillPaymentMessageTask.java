package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

/**
 * Queued by BillPaymentCallback on a network error: hands the tag to sendEncryptedPayload, as
 * BillPaymentCallback does directly when the presenter is detached.
 */
public final class BillPaymentMessageTask implements EcommerceWebController.Task {
    public final BillPaymentCallback owner;
    public final String tag;

    public BillPaymentMessageTask(BillPaymentCallback owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) owner.owner.wrapped).sendEncryptedPayload(tag);
    }
}
