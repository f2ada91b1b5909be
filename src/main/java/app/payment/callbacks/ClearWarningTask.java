package app.payment.callbacks;


import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.EcommerceWebController;
/**
 * Task whose run reports the message with a null result to TopupPresenter.onMobileRecharge through
 * owner.service.
 */
public final class ClearWarningTask implements EcommerceWebController.Task {
    public final RechargeService owner;
    public final String message;

    @Override
    public final void run() {
        TopupPresenter holder = (TopupPresenter) owner.service;
        String result = this.message;

        holder.onMobileRecharge(null, result);
    }

    public ClearWarningTask(RechargeService owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
