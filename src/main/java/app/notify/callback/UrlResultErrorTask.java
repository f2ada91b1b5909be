/*
 * Same outcome as DetailsErrorTask: run calls handleUrlResult(null, message), which hides progress
 * and gives onDetailLoaded the stored message with null data.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class UrlResultErrorTask implements EcommerceWebController.Task {
    public final DetailHandler handler;
    public final String message;

    public UrlResultErrorTask(DetailHandler detailHandler, String message) {
        this.handler = detailHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleUrlResult(null, this.message);
    }
}
