/*
 * Task queued by SecondaryRequestCallback.onSuccess that keeps the parsed GenericResponse until
 * the presenter's disposables run it.
 */
package app.auth.callbacks;

import app.model.response.GenericResponse;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDetailResponseRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback privateContext;
    public final GenericResponse response;

    public ShowDetailResponseRunnable(SecondaryRequestCallback callback, GenericResponse response) {
        this.privateContext = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // Running it hands the stored response with an empty message to handleResponse, the same
        // arguments the detached path uses.
        SecondaryRequestCallback callback = this.privateContext;
        GenericResponse detailResponse = this.response;
        ((ApiVerificationPresenter) callback.holder.presenter).handleResponse(detailResponse, "");
    }
}
