/*
 * On run, forwards a stored string to handleRequestMoneyMessageResult through the ResultCallback
 * owner's presenter field.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyResultMessageTask implements EcommerceWebController.Task {
    public final ResultCallback owner;
    public final String payload;

    @Override final
    public void run() {
        // The TransactionResponse argument is null, so the handler gets only the string.
        owner.presenter.presenter.handleRequestMoneyMessageResult(null, payload);
    }

    public NotifyResultMessageTask(ResultCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
