/*
 * On run, forwards a stored string to handleRequestListResponse on the owner's interactor
 * presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyTextDetailTask implements EcommerceWebController.Task {
    public final SenaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // The GetAllListResponse argument is null, leaving the string as the only value.
        owner.interactor.presenter.handleRequestListResponse(null, payload);
    }

    public NotifyTextDetailTask(SenaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
