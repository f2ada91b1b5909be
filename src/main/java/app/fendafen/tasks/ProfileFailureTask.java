/*
 * Defers a failure report: when run, it calls handleVerificationResult with a null result and the
 * message captured at construction.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class ProfileFailureTask implements EcommerceWebController.Task {
    public final ProfileResponseHandler handler;
    public final String message;

    /**
     * A handler whose holder's presenter is not a ReliantInternetPresenter makes this cast throw
     * when the task runs.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleVerificationResult(null, this.message);
    }

    public ProfileFailureTask(ProfileResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
