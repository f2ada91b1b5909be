package app.dmat.presenter;

import app.core.SessionData;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * The event ticketing presenter's session: gives the session values its requests carry and leads
 * their results back to the presenter.
 */
public class LanteTorModel extends SessionData {

    public final LanteTorPresenter presenter;

    public LanteTorModel(LanteTorPresenter presenter) {
        this.presenter = presenter;
    }
}
