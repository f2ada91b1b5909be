package app.feature.search.request;

import app.brividex.helpers.EcommerceWebController;

/**
 * Error notifier runnable for feature search to display error message.
 */
public final class SearchErrorNotifier implements EcommerceWebController.Task {

    public final FeatureSearchCallback presenter;

    public SearchErrorNotifier(FeatureSearchCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Reached when response.isSuccessful() is false. Goes through two presenter hops and needs a
     * FeatureSearchPresenter at the end.
     */
    @Override
    public final void run() {
        ((FeatureSearchPresenter) presenter.presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
    }
}
