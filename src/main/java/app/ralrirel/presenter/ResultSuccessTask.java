/*
 * Holds the TransactionDetails queued by DepositPresenter.onSuccess; running it passes them with
 * an empty error message to the view's onServiceChargeResult.
 */
package app.ralrirel.presenter;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

public final class ResultSuccessTask implements EcommerceWebController.Task {

    public final DepositPresenter presenter;
    public final TransactionDetails result;

    public ResultSuccessTask(DepositPresenter presenter, TransactionDetails result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onServiceChargeResult(result, "");
    }
}
