/*
 * Deferred success task. Its run() hands the stored BaseResponse to
 * TechmindsUserInputPresenter.submitPayment together with an empty message string, the same
 * pairing the callbacks in this package use when a call succeeds.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

public final class NtadslResponseNotifier implements EcommerceWebController.Task {
    public final TechmindsStatusCallback owner;
    public final BaseResponse payload;
    public NtadslResponseNotifier(TechmindsStatusCallback owner, BaseResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter)owner.owner.presenter).submitPayment(payload, "");
    } // run() method end
} // NtadslResponseNotifier class end
