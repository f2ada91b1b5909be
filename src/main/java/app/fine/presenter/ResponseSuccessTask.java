/*
 * Task built by ResponseCallback on success. Its run hands the stored commission response, with an
 * empty message, to handleResponse on the presenter reached through the callback's holder.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ResponseSuccessTask implements EcommerceWebController.Task {
    public final ResponseCallback callback;
    public final CommissionResponse data;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleResponse(this.data, "");
    }

    public ResponseSuccessTask(ResponseCallback callback, CommissionResponse data) {
        this.callback = callback;
        this.data = data;
    }
}
