/*
 * Posted by FeatureSearchCallback when reading or parsing the body throws; it reaches
 * FeatureSearchPresenter through two presenter fields and reports the generic failure with no
 * data.
 */
package app.feature.search.request;

import app.brividex.helpers.EcommerceWebController;

/**
 * Exception error runnable for feature search.
 */
public final class ExceptionErrorRunnable implements EcommerceWebController.Task {

    public final FeatureSearchCallback presenter;

    public ExceptionErrorRunnable(FeatureSearchCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((FeatureSearchPresenter) presenter.presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
    }
}
