package app.dmat.presenter;

import app.core.SessionData;
import app.ticketing.presenter.VotingPresenter;

/**
 * The voting presenter's session: gives the session values its vote and payment requests carry
 * and leads their results back to the presenter.
 */
public class VotingRepository extends SessionData {

    public final VotingPresenter presenter;

    public VotingRepository(VotingPresenter presenter) {
        this.presenter = presenter;
    }
}
