/*
 * On run, forwards a stored string to handleServiceCharge on the owner's interactor presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyCodeTask implements EcommerceWebController.Task {
    public final SeptenaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // The data argument is null, matching NotifyCodeDetailTask's call.
        owner.interactor.presenter.handleServiceCharge(null, payload);
    }

    public NotifyCodeTask(SeptenaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
