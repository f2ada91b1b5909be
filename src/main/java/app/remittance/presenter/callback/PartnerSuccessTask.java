/*
 * Keeps the PartnerListResponse from PartnerCallback.onSuccess; run passes it with an empty error
 * string to handleStatusResponse on the view the callback's presenter holds at that moment, which
 * must be a RemittancePresenter.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.model.lookup.PartnerListResponse;
import app.remittance.presenter.RemittancePresenter;

public final class PartnerSuccessTask implements EcommerceWebController.Task {
    public final PartnerListResponse response;
    public final PartnerCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleStatusResponse(response, "");
    }

    public PartnerSuccessTask(PartnerCallback callback, PartnerListResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
