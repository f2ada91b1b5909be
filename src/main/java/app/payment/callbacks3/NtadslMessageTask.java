/*
 * Failure task owned by a TechmindsPaymentCallback: run() calls verifyTransaction with null and
 * the stored message on owner.wrapper.presenter, cast to TechmindsUserInputPresenter. This is the
 * same call ClassicMessageTask makes.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslMessageTask implements EcommerceWebController.Task {
    public final TechmindsPaymentCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.wrapper.presenter).verifyTransaction(null, this.message);
    }

    public NtadslMessageTask(TechmindsPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
