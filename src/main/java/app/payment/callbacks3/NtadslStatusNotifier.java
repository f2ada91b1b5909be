/*
 * Deferred error task for the Techminds input flow. Its run() passes a null response and the
 * stored message to submitPayment on the presenter reached through owner.owner, which must be a
 * TechmindsUserInputPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslStatusNotifier implements EcommerceWebController.Task {
    public final TechmindsStatusCallback owner;
    public final String message;
    public NtadslStatusNotifier(TechmindsStatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter)owner.owner.presenter).submitPayment(null, message);

    } // run() method
} // NtadslStatusNotifier class end
