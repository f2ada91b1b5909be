/*
 * Holds an HTTP error posted by JsonCallback.onHttpError; run() gives onConfirmationResponse a
 * null response and the stored text, casting owner.bridge.debugger to TallatiaDirectPresenter.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class JsonErrorTask implements EcommerceWebController.Task {
    public final String text;
    public final JsonCallback owner;

    public JsonErrorTask(JsonCallback jsonCallback, String text) {
        this.owner = jsonCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onConfirmationResponse(null, this.text);
    }
}
