/*
 * Holds a successful TransactionResponse queued by RecordPresenter.onSuccess; running it passes
 * that response and an empty error message to the view's onVerifyResult.
 */
package app.ralrirel.presenter;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class RecordResultTask implements EcommerceWebController.Task {

    public final RecordPresenter presenter;
    public final TransactionResponse result;

    public RecordResultTask(RecordPresenter presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onVerifyResult(result, "");
    }
}
