package app.payment.callbacks;


import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.EcommerceWebController;
/**
 * Task whose run forwards the message to TopupPresenter.getEncryptedKey as its only argument;
 * no result object is involved.
 */
public final class ShowWarningTask implements EcommerceWebController.Task {
    public final RechargeService owner;
    public final String message;

    @Override
    public final void run() {
        TopupPresenter presenter = (TopupPresenter) owner.service;
        String result = this.message;
        presenter.getEncryptedKey(result);
    }

    public ShowWarningTask(RechargeService owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
