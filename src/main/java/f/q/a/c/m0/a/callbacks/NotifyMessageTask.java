/*
 * On run, passes a stored string to handleVerifyResponse, the same call NotifyErrorTask makes.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyMessageTask implements EcommerceWebController.Task {
    public final QuaternaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // The body argument is null, leaving the string as the sole value.
        owner.interactor.presenter.handleVerifyResponse(null, payload);
    }

    public NotifyMessageTask(QuaternaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
