/*
 * Holds an error for ResponseCallback, posted from onHttpError, which onNetworkError also goes
 * through; run() calls onChargeDetails with a null response and the stored text.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class ResponseStringTask implements EcommerceWebController.Task {
    public final String text;
    public final ResponseCallback owner;

    public ResponseStringTask(ResponseCallback responseCallback, String text) {
        this.owner = responseCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onChargeDetails(null, this.text);
    }
}
