/*
 * Task queued by KycCallback when ResponseCode is "100"; when run it passes the parsed JSONObject
 * with an empty message to saveSelfListData, the same call the detached path makes.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

import org.json.JSONObject;

public final class ShowKycDetailsRunnable implements EcommerceWebController.Task {
    public final KycCallback privateContext;
    public final JSONObject json;

    public ShowKycDetailsRunnable(KycCallback callback, JSONObject json) {
        this.privateContext = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        KycCallback callback = this.privateContext;
        JSONObject details = this.json;
        ((ActivityVerificationPresenter) callback.presenter.presenter).saveSelfListData(details, "");
    }
}
