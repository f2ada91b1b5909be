/*
 * Queued task that passes a JSON object with an empty message to
 * ActivityVerificationPresenter.showResult. Its error and message counterparts call the same
 * method with null data and a message.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

import org.json.JSONObject;

public final class ShowKycDetailsResponseRunnable implements EcommerceWebController.Task {
    public final VerificationCallback callback;
    public final JSONObject json;

    public ShowKycDetailsResponseRunnable(VerificationCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        VerificationCallback callback = this.callback;
        JSONObject details = this.json;
        ((ActivityVerificationPresenter) callback.bridge.presenter).showResult(details, "");
    }
}
