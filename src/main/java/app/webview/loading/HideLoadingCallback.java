/*
 * Task posted by PageLoadWebViewClient when a page finishes loading without a pending redirect; it
 * hides the fragment's progress indicator with an empty message.
 */
package app.webview.loading;

import app.brividex.helpers.EcommerceWebController;

public final class HideLoadingCallback implements EcommerceWebController.Task {
    public final PageLoadWebViewClient parent;

    public HideLoadingCallback(PageLoadWebViewClient parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.fragment.setProgressVisible(false, "");
    }
}
