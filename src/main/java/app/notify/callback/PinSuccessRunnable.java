/*
 * Queued by PinResultCallback.onSuccess: run hands the stored BasicResponse to handleBasicResult
 * with an empty message, so on code "100" or "0" onNotice gets the response and its description.
 */
package app.notify.callback;

import app.visacard.api.response.BasicResponse;
import app.brividex.helpers.EcommerceWebController;

public final class PinSuccessRunnable implements EcommerceWebController.Task {
    public final PinResultCallback callback;
    public final BasicResponse response;

    public PinSuccessRunnable(PinResultCallback pinResultCallback, BasicResponse basicResponse) {
        this.callback = pinResultCallback;
        this.response = basicResponse;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.callback.holder.presenterView).handleBasicResult(this.response, "");
    }
}
