/*
 * Task that hides the progress indicator on the view of owner.owner.service and then shows the
 * stored message there. owner.owner.service must be an AirlinePresenter or the cast throws
 * ClassCastException when the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AirlinePresenter;

public final class AirlineErrorRunnable implements EcommerceWebController.Task {

    public final AirlineResponseCallback owner;
    public final String message;

    public AirlineErrorRunnable(AirlineResponseCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        String text = message;
        AirlinePresenter presenter = (AirlinePresenter) owner.owner.service;
        presenter.view.showProgress(false, "");
        presenter.view.showMessage(text);
    }

}
