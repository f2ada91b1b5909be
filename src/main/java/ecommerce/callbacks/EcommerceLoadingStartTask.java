/*
 * Deferred page-start step of EcommerceWebViewClient: shows the fragment's progress with
 * "Loading...". The client has already cleared readyToLoad before queuing it.
 */
package ecommerce.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class EcommerceLoadingStartTask implements EcommerceWebController.Task {
    public final EcommerceWebViewClient client;

    public EcommerceLoadingStartTask(EcommerceWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fragment.setProgressVisible(true, "Loading...");
    }
}
