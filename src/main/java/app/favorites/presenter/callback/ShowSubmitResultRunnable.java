/*
 * Queued task that holds a submit response and, when run, passes it to showSubmitResult with an
 * empty message. That message is shown only if the stored response is null.
 */
package app.favorites.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.model.UserLookupResponse;

public final class ShowSubmitResultRunnable implements EcommerceWebController.Task {

    public final FeatureSubmitCallback callback;

    public final UserLookupResponse submitResult;


    public ShowSubmitResultRunnable(FeatureSubmitCallback callback, UserLookupResponse response) {

        this.callback = callback;

        this.submitResult = response;

    }


    @Override
    public final void run() {

        callback.holder.presenter.showSubmitResult(this.submitResult, "");

    }

}
