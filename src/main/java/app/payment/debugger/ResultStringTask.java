/*
 * Holds an HTTP error posted by ResultCallback.onHttpError; run() passes a null response and the
 * stored text to onPaymentResponse on owner.bridge.debugger, cast to TallatiaDirectPresenter.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class ResultStringTask implements EcommerceWebController.Task {
    public final String text;
    public final ResultCallback owner;

    public ResultStringTask(ResultCallback resultCallback, String text) {
        this.owner = resultCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onPaymentResponse(null, this.text);
    }
}
