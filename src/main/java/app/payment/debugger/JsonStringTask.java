/*
 * Holds a network error posted by JsonCallback.onNetworkError; run() calls onConfirmationResponse
 * with a null response and the stored text, the same call JsonErrorTask makes.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class JsonStringTask implements EcommerceWebController.Task {
    public final String text;
    public final JsonCallback owner;

    public JsonStringTask(JsonCallback jsonCallback, String text) {
        this.owner = jsonCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onConfirmationResponse(null, this.text);
    }
}
