/*
 * Deferred page-start step of BasicWebViewClient: clears the client's readyToLoad flag and shows
 * progress with "Loading...", since the client skips both while the page is hidden.
 */
package ecommerce.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class WebLoadingStartTask implements EcommerceWebController.Task {
    public final BasicWebViewClient client;

    public WebLoadingStartTask(BasicWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.readyToLoad = false;
        this.client.fragment.setProgressVisible(true, "Loading...");
    }
}
