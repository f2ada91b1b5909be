/*
 * Defers delivery of a TransactionResponse: when run, it forwards the object to the presenter's
 * handleVerificationResult with an empty message marking success.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class ProfileSuccessTask implements EcommerceWebController.Task {
    public final ProfileResponseHandler handler;
    public final TransactionResponse profile;

    /**
     * The stored profile is passed along as is; a null profile reaches the presenter as null, with
     * an empty message rather than an error text.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleVerificationResult(this.profile, "");
    }

    public ProfileSuccessTask(ProfileResponseHandler handler, TransactionResponse profile) {
        this.handler = handler;
        this.profile = profile;
    }
}
