package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Failure task for TechmindsChargeCallback. handleChargeResponse gets null and the message, the
 * same effect as NtadslStatusTask.
 */
public final class NtadslCodeTask implements EcommerceWebController.Task {
    public final TechmindsChargeCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.owner.presenter).handleChargeResponse(null, this.message);
    }

    public NtadslCodeTask(TechmindsChargeCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
