/*
 * Task that forwards the response code and description from a ReferenceResponse to a
 * RequestNewPinPresenter's onConfirmationResult.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.contract.service.Expirable;
import app.model.response2.ReferenceResponse;
import app.presenter.payment.RequestNewPinPresenter;

public final class CredentialsTask implements EcommerceWebController.Task {
    public final PinResetCallback owner;
    public final ReferenceResponse credentials;
    @Override public final void run() {
        // owner.owner.view is typed Expirable but is cast to RequestNewPinPresenter below, so it
        // must be one.
        Expirable presenter = owner.owner.view;
        // credentials must be non-null, or this call throws NullPointerException.
        String responseCode = credentials.getResponseCode();
        String responseDescription = credentials.getResponseDescription();
        ((RequestNewPinPresenter) presenter).onConfirmationResult(responseCode, responseDescription);
    }
    public CredentialsTask(PinResetCallback owner, ReferenceResponse credentials) {
        this.owner = owner; this.credentials = credentials;
    }
}
