/*
 * Delivers a lookup HTTP error later: run passes null and the message to showLookupResult, which
 * hides progress and reports a failed lookup.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class LookupFailureTask implements EcommerceWebController.Task {

    public final LookupCallback owner;
    public final String message;

    public LookupFailureTask(LookupCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showLookupResult(null, message);
    }

}
