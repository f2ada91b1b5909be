/*
 * Deferred success delivery for BundleCallback: run calls onEmipStatus with the stored commission
 * response and an empty message, the same call the detached path makes at once.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class BundleRunnable implements EcommerceWebController.Task {
    public final BundleCallback owner;
    public final CommissionResponse bundle;

    @Override
    public final void run() {
        BundleCallback callback = this.owner;
        CommissionResponse response = this.bundle;
        ((EmipTransactionPresenter)callback.session.backend).onEmipStatus(response, "");
    }

    public BundleRunnable(BundleCallback owner, CommissionResponse bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }
}
