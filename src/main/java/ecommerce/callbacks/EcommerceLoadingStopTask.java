/*
 * Deferred page-finish step of EcommerceWebViewClient: hides the fragment's progress indicator. It
 * is queued only when a finish arrives with no redirect pending.
 */
package ecommerce.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class EcommerceLoadingStopTask implements EcommerceWebController.Task {
    public final EcommerceWebViewClient client;

    public EcommerceLoadingStopTask(EcommerceWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fragment.setProgressVisible(false, "");
    }
}
