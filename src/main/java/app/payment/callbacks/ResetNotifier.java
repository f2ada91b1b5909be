/*
 * Holds a MyInsuranceCallback and an error message. On run it reads listener.presenter from the
 * callback, casts it to MyInsurancePresenter and delivers only the message, with no result object.
 */
package app.payment.callbacks;

import app.presenter.payment.MyInsurancePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task that passes only the message to MyInsurancePresenter.insuranceError.
 */
public final class ResetNotifier implements EcommerceWebController.Task {
    public final MyInsuranceCallback response;
    public final String message;

    public ResetNotifier(MyInsuranceCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MyInsurancePresenter)this.response.listener.presenter).insuranceError(this.message);
    }
}
