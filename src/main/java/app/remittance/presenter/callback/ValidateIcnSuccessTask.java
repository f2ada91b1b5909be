/*
 * Carries a ValidateICNResponse from IcnValidationCallback.onSuccess; run delivers it with an
 * empty error string to handleValidateIcnResponse, looking up callback.presenter.view when it runs
 * rather than when it was created, and throws ClassCastException if that view is not a
 * RemittancePresenter.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;

import app.remittance.presenter.RemittancePresenter;

public final class ValidateIcnSuccessTask implements EcommerceWebController.Task {
    public final ValidateICNResponse response;
    public final IcnValidationCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleValidateIcnResponse(response, "");
    }

    public ValidateIcnSuccessTask(IcnValidationCallback callback, ValidateICNResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
