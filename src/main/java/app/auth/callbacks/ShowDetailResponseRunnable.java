/*
 * Queued task that hands an already parsed GenericResponse to
 * ApiVerificationPresenter.handleResponse with an empty message. The detail error and message
 * tasks call the same method with null and a non-empty message instead.
 */
package app.auth.callbacks;

import app.model.response.GenericResponse;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDetailResponseRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback callback;
    public final GenericResponse response;

    public ShowDetailResponseRunnable(SecondaryRequestCallback callback, GenericResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        SecondaryRequestCallback callback = this.callback;
        GenericResponse detailResponse = this.response;
        ((ApiVerificationPresenter) callback.holder.presenter).handleResponse(detailResponse, "");
    }
}
