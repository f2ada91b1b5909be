/*
 * Queued task whose run hides the progress indicator, with an empty message, on the view of the
 * AirlinePresenter reached through presenter.outer.service.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AirlinePresenter;

public final class LoginErrorTask implements EcommerceWebController.Task {
    public final AirlineCallback presenter;

    public final String message;

    @Override
    public final void run() {
        ((AirlinePresenter) this.presenter.outer.service).view.showProgress(false, "");
    }

    public LoginErrorTask(AirlineCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
