/*
 * Queued task that keeps a feature list response until the presenter's task queue runs it. It then
 * passes the response to showFeatureList with an empty message, which is read only when the
 * response is null.
 */
package app.favorites.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.favorites.model.response.FeatureListResponse;

public final class ShowResponseRunnable implements EcommerceWebController.Task {

    public final FeatureListCallback callback;

    public final FeatureListResponse response;


    public ShowResponseRunnable(FeatureListCallback callback, FeatureListResponse response) {

        this.callback = callback;

        this.response = response;

    }


    @Override
    public final void run() {

        callback.holder.presenter.showFeatureList(this.response, "");

    }

}
