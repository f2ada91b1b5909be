/*
 * Queued task for a token response whose code is not 100, used when the page is not visible. When
 * run, it shows the response's message in a snackbar and finishes the host activity. It leaves the
 * progress indicator alone because the callback already hid it.
 */
package ecommerce.callbacks;

import app.model.response2.EcommerceTokenResponse;
import app.brividex.helpers.EcommerceWebController;

public final class EcommerceResultFinishTask implements EcommerceWebController.Task {
    public final EcommerceResultCallback callback;

    public final EcommerceTokenResponse result;

    public EcommerceResultFinishTask(EcommerceResultCallback callback, EcommerceTokenResponse result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.fragment.showMessageInSnackbar(result.getResponseMsg());
        callback.fragment.getActivity().finish();
    }
}
