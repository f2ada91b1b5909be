package app.vote.presenter;

import app.core.SessionData;
import app.voting.contract.LokStarContract;

public class VotingController extends SessionData {

    /**
     * The listener classes cast this to both BasePresenter and LokStarPresenter.
     */
    public final LokStarContract votingState;

    public VotingController(LokStarContract votingState) {
        this.votingState = votingState;
    }
}
