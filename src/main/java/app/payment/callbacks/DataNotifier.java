/*
 * Holds an ErrorHandler and a CommissionResponse. When run, it reaches the presenter through
 * response.target.service; the cast to FundTransferPresenter throws ClassCastException if that
 * field holds another type.
 */
package app.payment.callbacks;

import app.model.response2.CommissionResponse;
import app.presenter.payment.FundTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that passes result to FundTransferPresenter.onDepositConfirmation with an empty
 * message, the success-path convention.
 */
public final class DataNotifier implements EcommerceWebController.Task {
    /**
     * Used only to reach target.service at run time.
     */
    public final ErrorHandler response;
    public final CommissionResponse result;

    public DataNotifier(ErrorHandler response, CommissionResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter)this.response.target.service).onDepositConfirmation(this.result, "");
    }
}
