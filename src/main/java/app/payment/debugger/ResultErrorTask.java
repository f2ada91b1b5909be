/*
 * Holds a network error posted by ResultCallback.onNetworkError; run() calls onPaymentResponse
 * with a null response and the stored text, the same call ResultStringTask makes for HTTP errors.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class ResultErrorTask implements EcommerceWebController.Task {
    public final String text;
    public final ResultCallback owner;

    public ResultErrorTask(ResultCallback resultCallback, String text) {
        this.owner = resultCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onPaymentResponse(null, this.text);
    }
}
