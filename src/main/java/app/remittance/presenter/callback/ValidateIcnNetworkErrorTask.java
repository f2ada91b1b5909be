/*
 * Holds the message from IcnValidationCallback.onNetworkError; run casts the presenter's current
 * view to RemittancePresenter and calls handleValidateIcnResponse with null and that message, the
 * same call the callback makes directly when isDetached is true.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class ValidateIcnNetworkErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final IcnValidationCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleValidateIcnResponse(null, message);
    }

    public ValidateIcnNetworkErrorTask(IcnValidationCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
