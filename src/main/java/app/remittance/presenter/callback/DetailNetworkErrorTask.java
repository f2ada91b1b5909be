/*
 * Posted by DetailCallback.onNetworkError; run reaches the view through callback.presenter.view
 * and calls handleResultResponse with a null response and the saved message, the same call
 * DetailHttpErrorTask makes.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class DetailNetworkErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final DetailCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleResultResponse(null, message);
    }

    public DetailNetworkErrorTask(DetailCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
