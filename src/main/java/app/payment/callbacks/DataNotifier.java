package app.payment.callbacks;

import app.model.response2.CommissionResponse;
import app.presenter.payment.FundTransferPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted task that passes result to FundTransferPresenter.onCommissionResult with an empty
 * message, the success-path convention.
 */
public final class DataNotifier implements TaskRunner.Task {
    public final FundTransferCallback response;
    public final CommissionResponse result;

    public DataNotifier(FundTransferCallback response, CommissionResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter)this.response.holder.presenter).onCommissionResult(this.result, "");
    }
}
