/*
 * On run, passes a stored string to handleRequestListResponse, the same call NotifyTextDetailTask
 * makes.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyTextTask implements EcommerceWebController.Task {
    public final SenaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // Null fills the list-response argument; only the string is carried.
        owner.interactor.presenter.handleRequestListResponse(null, payload);
    }

    public NotifyTextTask(SenaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
