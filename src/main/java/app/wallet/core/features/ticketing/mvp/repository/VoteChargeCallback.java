/*
 * Turns each outcome of the PMNT charge enquiry into exactly one call of
 * VotingPresenter.handleServiceCharge, with the presenter read from the repository at delivery
 * time. Every listener callback funnels into deliver. Depending on isDetached, deliver invokes the
 * handler straight away or hands it to the presenter's disposables as a queued task.
 */
package app.wallet.core.features.ticketing.mvp.repository;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.dmat.presenter.VotingRepository;
import app.model.response2.TransactionDetails;
import app.ticketing.presenter.VotingPresenter;

/**
 * Routes the PMNT charge enquiry's reply (TransactionDetails) to VotingPresenter.handleServiceCharge; errors
 * pass a null response with the message. Delivery waits in the presenter's task queue while the
 * screen is inactive.
 */
public class VoteChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    /**
     * Dereferenced on each reply, so its presenter must already be set when the enquiry answers.
     */
    public final VotingRepository model;

    public VoteChargeCallback(VotingRepository model) {
        this.model = model;
    }

    /**
     * If isDetached is true the handler is called now; if false a task capturing response and
     * message is added. Example: an HTTP error with isDetached false queues
     * handleServiceCharge(null, message) instead of running it.
     */
    public final void deliver(final TransactionDetails response, final String message) {
        final VotingPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.handleServiceCharge(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.handleServiceCharge(response, message);
                }
            });
        }
    }

    @Override
    public void onSuccess(TransactionDetails response) {
        // A successful charge reply always carries an empty message; errors carry a null
        // TransactionDetails and the text.
        deliver(response, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }
}
