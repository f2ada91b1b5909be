/*
 * Queued task for an HTTP error that arrives while the page is not visible. When run, it hides the
 * progress indicator, shows the stored message in a snackbar and finishes the host activity.
 */
package ecommerce.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class EcommerceErrorFinishTask implements EcommerceWebController.Task {
    public final EcommerceResultCallback callback;
    public final String message;
    public EcommerceErrorFinishTask(EcommerceResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        callback.fragment.setProgressVisible(false, "");
        callback.fragment.showMessageInSnackbar(message);
        callback.fragment.getActivity().finish();
    }
}
