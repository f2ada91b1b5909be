/*
 * Deferred page-finish step of BasicWebViewClient: hides the fragment's progress indicator. It is
 * queued when a load with no redirect finishes while the page is hidden.
 */
package ecommerce.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class WebLoadingStopTask implements EcommerceWebController.Task {
    public final BasicWebViewClient client;

    public WebLoadingStopTask(BasicWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fragment.setProgressVisible(false, "");
    }
}
