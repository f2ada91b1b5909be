package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.IspPaymentPresenter;

/**
 * Posted task that passes a null result and the stored message to onStatusResult.
 * owner.holder.view must be an IspPaymentPresenter.
 */
public final class ErrorNotifyTask4 implements EcommerceWebController.Task {
    public final AdslCallback owner;
    public final String message;

    public ErrorNotifyTask4(AdslCallback adslCallback, String s) {
        owner = adslCallback;
        message = s;
    }

    @Override
    public final void run() {
        ((IspPaymentPresenter) owner.holder.view).onStatusResult(null, message);
    }
}
