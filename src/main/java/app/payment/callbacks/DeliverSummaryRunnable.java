package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Task handing the commission result to makeCashBackPayment with an empty error string;
 * owner.presenter must be a ZalmedexPresenter or the cast throws.
 */
public final class DeliverSummaryRunnable implements EcommerceWebController.Task {

    public final ZalmedexCashbackCallback owner;
    public final CommissionResponse result;

    public DeliverSummaryRunnable(ZalmedexCashbackCallback owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).makeCashBackPayment(result, "");
    }

}
