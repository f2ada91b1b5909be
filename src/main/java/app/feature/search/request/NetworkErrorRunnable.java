package app.feature.search.request;

import app.brividex.helpers.EcommerceWebController;

/**
 * Runnable for network error for the search feature.
 */
public final class NetworkErrorRunnable implements EcommerceWebController.Task {

    public final FeatureSearchCallback callback;
    public final String message;

    public NetworkErrorRunnable(FeatureSearchCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    /**
     * The message was chosen in FeatureSearchCallback.onFailure(), either generic or the no-internet text.
     */
    @Override
    public final void run() {
        ((FeatureSearchPresenter) callback.presenter.presenter).handleResponse(null, message);
    }

}
