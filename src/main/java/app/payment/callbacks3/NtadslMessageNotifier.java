/*
 * Deferred task whose run() reaches the presenter through the owner callback's own owner field. It
 * calls submitPayment with a null response and the stored message in place of a response, and the
 * presenter must be a TechmindsUserInputPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslMessageNotifier implements EcommerceWebController.Task {
    public final TechmindsStatusCallback owner;
    public final String message;
    public NtadslMessageNotifier(TechmindsStatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter)owner.owner.presenter).submitPayment(null, message);

    } // run() method end
} // NtadslMessageNotifier class end
