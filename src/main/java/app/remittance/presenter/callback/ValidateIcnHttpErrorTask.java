/*
 * Created by IcnValidationCallback.onHttpError; its run calls handleValidateIcnResponse with a
 * null response and the stored message, resolving the target view through the callback only at run
 * time.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class ValidateIcnHttpErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final IcnValidationCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleValidateIcnResponse(null, message);
    }

    public ValidateIcnHttpErrorTask(IcnValidationCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
