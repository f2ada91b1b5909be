/*
 * Task posted for a ResponseCode of 100; it hands the already parsed JSON to
 * FeatureSearchPresenter with an empty message, which sends it down the caching and parsing path.
 */
package app.feature.search.request;

import app.brividex.helpers.EcommerceWebController;

import org.json.JSONObject;

/**
 * Runnable for sending a successful response to the presenter.
 */
public final class SuccessResponseRunnable implements EcommerceWebController.Task {
    public final FeatureSearchCallback callback;
    public final JSONObject response;

    public SuccessResponseRunnable(FeatureSearchCallback callback, JSONObject response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((FeatureSearchPresenter) callback.presenter.presenter).handleResponse(response, "");
    }
}
