/*
 * Carries a network error message from PartnerCallback until run, which casts
 * callback.presenter.view to RemittancePresenter and calls handleStatusResponse with null and that
 * message.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class PartnerNetworkErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final PartnerCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleStatusResponse(null, message);
    }

    public PartnerNetworkErrorTask(PartnerCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
