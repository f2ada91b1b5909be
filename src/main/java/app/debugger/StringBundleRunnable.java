/*
 * Deferred HTTP-error delivery for BundleCallback: run calls onEmipStatus with a null commission
 * response and the stored error text, the same call the detached path makes at once.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class StringBundleRunnable implements EcommerceWebController.Task {
    public final BundleCallback owner;
    public final String message;

    @Override
    public final void run() {
        BundleCallback callback = this.owner;
        String text = this.message;
        ((EmipTransactionPresenter)callback.session.backend).onEmipStatus((CommissionResponse)null, text);
    }

    public StringBundleRunnable(BundleCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
