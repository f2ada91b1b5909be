/*
 * Posted by PartnerCallback.onHttpError; when run it calls handleStatusResponse with a null result
 * and the kept message, resolving the view through the callback's presenter at that moment.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class PartnerHttpErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final PartnerCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleStatusResponse(null, message);
    }

    public PartnerHttpErrorTask(PartnerCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
