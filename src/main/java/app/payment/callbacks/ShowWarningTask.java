package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.OtpPresenter;

/**
 * Task whose run forwards the message to OtpPresenter.sendEncryptedMessage as its only argument;
 * no result object is involved.
 */
public final class ShowWarningTask implements EcommerceWebController.Task {
    public final ResponseHolder owner;
    public final String message;

    @Override
    public final void run() {
        OtpPresenter presenter = (OtpPresenter) owner.owner.presenter;
        String result = this.message;
        presenter.sendEncryptedMessage(result);
    }

    public ShowWarningTask(ResponseHolder owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
