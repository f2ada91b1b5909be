/*
 * Queued task for an HTTP error from the feature list call. When run, it calls showFeatureList
 * with a null response so that the stored message appears on the list fragment.
 */
package app.favorites.presenter.callback;

import app.brividex.helpers.EcommerceWebController;


public final class ShowErrorRunnable implements EcommerceWebController.Task {

    public final FeatureListCallback callback;

    public final String message;


    public ShowErrorRunnable(FeatureListCallback callback, String message) {

        this.callback = callback;

        this.message = message;

    }


    @Override
    public final void run() {

        callback.holder.presenter.showFeatureList(null, this.message);

    }

}
