/*
 * Queued by KycCallback only when ResponseCode equals "100"; it passes the whole parsed object,
 * with an empty message, to saveSelfListData.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

import org.json.JSONObject;

public final class ShowKycDetailsRunnable implements EcommerceWebController.Task {
    public final KycCallback callback;
    public final JSONObject json;

    public ShowKycDetailsRunnable(KycCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        KycCallback callback = this.callback;
        JSONObject details = this.json;
        ((ActivityVerificationPresenter) callback.presenter.presenter).saveSelfListData(details, "");
    }
}
