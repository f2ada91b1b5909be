/*
 * Turns each outcome of the vote request into exactly one call of
 * VotingPresenter.handleVoteSuccess. The presenter is looked up through the repository at delivery
 * time. All three listener callbacks go through deliver, which either calls the handler at once or
 * wraps the call in a task for the presenter's disposables queue, depending on isDetached.
 */
package app.wallet.core.features.ticketing.mvp.repository;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.dmat.presenter.VotingRepository;
import app.ticketing.model.voting.success.VoteSuccessResponse;
import app.ticketing.presenter.VotingPresenter;

/**
 * Routes the vote request's reply (VoteSuccessResponse) to VotingPresenter.handleVoteSuccess; errors
 * pass a null response with the message. Delivery waits in the presenter's task queue while the
 * screen is inactive.
 */
public class VoteCallback implements ApiCallback.ResponseListener<VoteSuccessResponse> {
    /**
     * Read again on every delivery, so its presenter field must be set by the time a reply comes
     * back.
     */
    public final VotingRepository model;

    public VoteCallback(VotingRepository model) {
        this.model = model;
    }

    /**
     * When isDetached is true the handler runs immediately; otherwise the call is queued via
     * addTask, with response and message captured as finals. Example: a network error while
     * isDetached is false queues one task that later calls handleVoteSuccess(null, message).
     */
    public final void deliver(final VoteSuccessResponse response, final String message) {
        final VotingPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.handleVoteSuccess(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.handleVoteSuccess(response, message);
                }
            });
        }
    }

    @Override
    public void onSuccess(VoteSuccessResponse response) {
        // Success always sends an empty message string, while both error paths send a null
        // response with the text.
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
