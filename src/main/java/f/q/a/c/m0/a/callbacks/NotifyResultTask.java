/*
 * Holds a TransactionResponse and, on run, passes it to handleRequestMoneyMessageResult via the
 * ResultCallback owner's presenter field.
 */
package f.q.a.c.m0.a.callbacks;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class NotifyResultTask implements EcommerceWebController.Task {
    public final ResultCallback owner;
    public final TransactionResponse payload;

    @Override final
    public void run() {
        // The response fills the first argument and the text argument is empty.
        owner.presenter.presenter.handleRequestMoneyMessageResult(payload, "");
    }

    public NotifyResultTask(ResultCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
