/*
 * Holds a TransactionDetails payload and, on run, passes it to the presenter's
 * handleServiceCharge.
 */
package f.q.a.c.m0.a.callbacks;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

public final class NotifyCodeDataTask implements EcommerceWebController.Task {
    public final SeptenaryRequestCallback owner;
    public final TransactionDetails payload;

    @Override final
    public void run() {
        // The payload fills the data argument and the text argument is left as an empty string.
        owner.interactor.presenter.handleServiceCharge(payload, "");
    }

    public NotifyCodeDataTask(SeptenaryRequestCallback owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
