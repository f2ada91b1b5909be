/*
 * On run, passes a stored string to handleRespondResponse, the same call NotifyInfoTask makes.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyStatusTask implements EcommerceWebController.Task {
    public final QuinaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // Null fills the ResponseBody argument, so only the string reaches the handler.
        owner.interactor.presenter.handleRespondResponse(null, payload);
    }

    public NotifyStatusTask(QuinaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
