/*
 * run forwards the stored string unchanged to TallatiaPresenter.onOfflineProceed, reached through
 * owner.gateway.presenter. That field must hold a TallatiaPresenter or the cast throws
 * ClassCastException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

public final class RefreshStateTask implements EcommerceWebController.Task {
    public final TallatiaPaymentCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onOfflineProceed(payload);
    }

    public RefreshStateTask(TallatiaPaymentCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
