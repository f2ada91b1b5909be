/*
 * On run, forwards a stored string to handleRespondResponse on the owner's interactor presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyInfoTask implements EcommerceWebController.Task {
    public final QuinaryRequestCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // Null takes the ResponseBody slot; the string is the only content.
        owner.interactor.presenter.handleRespondResponse(null, payload);
    }

    public NotifyInfoTask(QuinaryRequestCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
