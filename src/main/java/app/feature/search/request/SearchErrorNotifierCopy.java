/*
 * Task posted when the body parses but ResponseCode is not 100; it reaches FeatureSearchPresenter
 * through two presenter fields and reports the generic failure text.
 */
package app.feature.search.request;

import app.brividex.helpers.EcommerceWebController;

/**
 * Runnable to notify error for search feature.
 */
public final class SearchErrorNotifierCopy implements EcommerceWebController.Task {

    public final FeatureSearchCallback presenter;

    public SearchErrorNotifierCopy(FeatureSearchCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((FeatureSearchPresenter) presenter.presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
    }

}
