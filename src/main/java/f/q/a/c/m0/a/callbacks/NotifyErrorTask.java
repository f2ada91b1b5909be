/*
 * On run, forwards a stored string to handleVerifyResponse on the owner's interactor presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyErrorTask implements EcommerceWebController.Task {
    public final QuaternaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // The ResponseBody argument is null, so only the string is passed on.
        owner.interactor.presenter.handleVerifyResponse(null, payload);
    }

    public NotifyErrorTask(QuaternaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
