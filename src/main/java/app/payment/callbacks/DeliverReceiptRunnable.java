package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TallatiaPresenter;

/**
 * Task handing the commission result to onCydaFenConfirmation with an empty error string;
 * gateway.presenter must be a TallatiaPresenter.
 */
public final class DeliverReceiptRunnable implements EcommerceWebController.Task {

    public final DebuggerCallback owner;
    public final CommissionResponse result;

    public DeliverReceiptRunnable(DebuggerCallback owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onCydaFenConfirmation(result, "");
    }

}
