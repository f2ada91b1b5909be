/*
 * Deferred form of a failed service charge lookup: when run, it calls showServiceCharge with a
 * null response, so the presenter hides progress, shows message and records an unverified cash-out
 * event.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ShowDetailsTask implements EcommerceWebController.Task {
    public final JsonTransactionCallback owner;
    public final String message;

    @Override
    public final void run() {
        JsonTransactionCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).showServiceCharge((TransactionDetails) null, message);
    }

    public ShowDetailsTask(JsonTransactionCallback jsonTransactionCallback, String string) {
        owner = jsonTransactionCallback;
        message = string;
    }
}
