/*
 * Holds a successful TransactionResponse queued by TransferPresenter.onSuccess; running it hands
 * that response and an empty error message to the view's onPaymentResult.
 */
package app.ralrirel.presenter;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ProcessResultTask implements EcommerceWebController.Task {

    public final TransferPresenter presenter;
    public final TransactionResponse result;

    public ProcessResultTask(TransferPresenter presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onPaymentResult(result, "");
    }
}
