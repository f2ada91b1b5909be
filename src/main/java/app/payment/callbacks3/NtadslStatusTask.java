/*
 * Task that, when run, calls TechmindsUserInputPresenter.handleChargeResponse with a null response
 * and the stored message, reaching the presenter through owner.owner.presenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslStatusTask implements EcommerceWebController.Task {
    public final TechmindsPaymentCallback2 owner;

    public final String message;

    /**
     * Same call as NtadslCodeTask; a presenter of another type throws ClassCastException.
     */
    @Override
    public final void run() {
        TechmindsPaymentCallback2 owner = this.owner;
        String message = this.message;
        ((TechmindsUserInputPresenter) owner.owner.presenter).handleChargeResponse(null, message);
    }

    public NtadslStatusTask(TechmindsPaymentCallback2 owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
