/*
 * Task posted from onPageStarted that shows the fragment's progress indicator with the text
 * Loading....
 */
package app.webview.loading;

import app.brividex.helpers.EcommerceWebController;

public final class ShowLoadingCallback implements EcommerceWebController.Task {
    public final PageLoadWebViewClient parent;

    public ShowLoadingCallback(PageLoadWebViewClient parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.fragment.setProgressVisible(true, "Loading...");
    }
}
