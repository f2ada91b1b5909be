/*
 * Delivers a lookup response later: run passes it with an empty message to showLookupResult, where
 * the response description alone decides success or failure.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import fendafen.model.FendafenResponse;

public final class LookupResultTask implements EcommerceWebController.Task {

    public final LookupCallback owner;
    public final FendafenResponse lookup;

    public LookupResultTask(LookupCallback owner, FendafenResponse lookup) {
        this.owner = owner;
        this.lookup = lookup;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showLookupResult(lookup, "");
    }
}
