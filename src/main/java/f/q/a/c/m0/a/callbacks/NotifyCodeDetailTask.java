/*
 * Holds a string payload and, on run, passes it to the presenter's handleServiceCharge.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyCodeDetailTask implements EcommerceWebController.Task {
    public final SeptenaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // Null goes in the data argument; only the string carries content.
        owner.interactor.presenter.handleServiceCharge(null, payload);
    }

    public NotifyCodeDetailTask(SeptenaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
