package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Task passing a null result and the message to makeCashBackPayment; owner.presenter must be a
 * ZalmedexPresenter.
 */
public final class NotifySummaryRunnable implements EcommerceWebController.Task {

    public final ZalmedexCashbackCallback owner;
    public final String message;

    public NotifySummaryRunnable(ZalmedexCashbackCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).makeCashBackPayment(null, message);
    }

}
