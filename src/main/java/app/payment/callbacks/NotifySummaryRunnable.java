package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Task passing a null result and the message to makeCashBackPayment; owner.presenter must be a
 * ZalmedexPresenter.
 */
public final class NotifySummaryRunnable implements EcommerceWebController.Task {

    public final ZalmedexPaymentCallback2 owner;
    public final String message;

    public NotifySummaryRunnable(ZalmedexPaymentCallback2 owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ZalmedexPaymentCallback2 callback = owner;
        String text = message;
        ((ZalmedexPresenter) callback.owner.service).makeCashBackPayment(null, text);
    }

}
