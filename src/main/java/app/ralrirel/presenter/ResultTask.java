/*
 * Holds the CommissionResponse queued by NotifyPresenter.onSuccess; running it passes it with an
 * empty error message to the view's onServiceResult.
 */
package app.ralrirel.presenter;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ResultTask implements EcommerceWebController.Task {

    public final NotifyPresenter presenter;
    public final CommissionResponse result;

    public ResultTask(NotifyPresenter presenter, CommissionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onServiceResult(result, "");
    }
}
