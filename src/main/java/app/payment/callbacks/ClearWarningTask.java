package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.OtpPresenter;

/**
 * Task whose run reports the message with a null result to OtpPresenter.onVerifyStatus through
 * owner.owner.presenter.
 */
public final class ClearWarningTask implements EcommerceWebController.Task {
    public final ResponseHolder owner;
    public final String message;

    @Override
    public final void run() {
        OtpPresenter holder = (OtpPresenter) owner.owner.presenter;
        String result = this.message;

        holder.onVerifyStatus(null, result);
    }

    public ClearWarningTask(ResponseHolder owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
