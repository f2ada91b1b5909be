/*
 * Queued by ConfirmDetailListener for a successful reply. When run, it passes the stored
 * CommissionResponse to onConfirmResult with an empty message, via the listener's holder.
 */
package app.payment.presenter.callbacks;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ConfirmDetailTask implements EcommerceWebController.Task {

    public final ConfirmDetailListener owner;

    public final CommissionResponse detail;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onConfirmResult(this.detail, "");
    }

    public ConfirmDetailTask(ConfirmDetailListener listener, CommissionResponse commissionResponse) {
        this.owner = listener;
        this.detail = commissionResponse;
    }
}
