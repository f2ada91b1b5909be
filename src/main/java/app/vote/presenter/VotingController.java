package app.vote.presenter;

import app.core.SessionData;
import app.voting.contract.EventVotingContract;

public class VotingController extends SessionData {

    /**
     * The listener classes cast this to both BasePresenter and EventVotingPresenter.
     */
    public final EventVotingContract votingState;

    public VotingController(EventVotingContract votingState) {
        this.votingState = votingState;
    }
}
