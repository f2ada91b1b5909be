/*
 * The presenter is read through owner.owner.presenter each time run() executes and is cast to
 * TechmindsUserInputPresenter, so a presenter of any other type throws ClassCastException when the
 * task runs, not when it is built.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Failure task for TechmindsChargeCallback. handleChargeResponse receives null and the message,
 * matching NtadslCodeTask.
 */
public final class NtadslStatusTask implements EcommerceWebController.Task {
    public final TechmindsChargeCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.owner.presenter).handleChargeResponse(null, this.message);
    }

    public NtadslStatusTask(TechmindsChargeCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
