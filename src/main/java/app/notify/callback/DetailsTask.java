/*
 * Deferred success delivery for the DetailHandler path: run hands the stored UrlDataResponse to
 * handleUrlResult with an empty message; on a success code only its response data reaches
 * onDetailLoaded.
 */
package app.notify.callback;

import app.visacard.api.urldata.UrlDataResponse;
import app.brividex.helpers.EcommerceWebController;

public final class DetailsTask implements EcommerceWebController.Task {
    public final DetailHandler handler;
    public final UrlDataResponse response;

    public DetailsTask(DetailHandler detailHandler, UrlDataResponse urlDataResponse) {
        this.handler = detailHandler;
        this.response = urlDataResponse;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleUrlResult(this.response, "");
    }
}
