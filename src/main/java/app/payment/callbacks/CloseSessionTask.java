/*
 * Ends an airline cancellation request with an error: run() hides the progress indicator first,
 * then shows the stored message as an error on the presenter's view.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AirlinePresenter;

public final class CloseSessionTask
        implements EcommerceWebController.Task {

    public final AirlineCallback.Cancellation target;
    public final String     message;

    @Override
    public final void run() {
        String msg = message;
        // The cast throws unless the callback owner's service is an AirlinePresenter.
        AirlinePresenter p = (AirlinePresenter) target.owner.service;
        p.view.showProgress(false, "");
        p.view.showError(msg);
    }

    public CloseSessionTask(AirlineCallback.Cancellation target, String message) {
        this.target = target;
        this.message = message;
    }
}
