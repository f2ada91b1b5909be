/*
 * Task whose run hands the stored CommissionResponse with an empty message to
 * handleTransactionStatus through callback.presenter.presenter; it is the success counterpart of
 * the tasks that pass null.
 */
package f.q.a.c.m0.a.callbacks;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class NotifyResultRunnable implements EcommerceWebController.Task {
    public final ListResultCallback callback;
    public final CommissionResponse response;

    public NotifyResultRunnable(ListResultCallback listResultCallback, CommissionResponse commissionResponse) {
        this.callback = listResultCallback;
        this.response = commissionResponse;
    }

    @Override
    public final void run() {
        this.callback.presenter.presenter.handleTransactionStatus(this.response, "");
    }
}
