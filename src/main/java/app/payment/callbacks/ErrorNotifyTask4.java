package app.payment.callbacks;


import app.presenter.payment.ArrowNetPresenter;
import app.brividex.helpers.EcommerceWebController;
/**
 * Posted task that passes a null result and the stored message to onStatusResult.
 * owner.owner.listener must be an ArrowNetPresenter.
 */
public final class ErrorNotifyTask4 implements EcommerceWebController.Task {
    public final NtadslCallback owner;
    public final String message;

    public ErrorNotifyTask4(NtadslCallback adslCallback, String errorMessage) {
        owner = adslCallback;
        message = errorMessage;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter) owner.owner.listener).onStatusResult(null, message);
    }
}
