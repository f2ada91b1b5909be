package app.payment.callbacks;

import app.contract.service.Ratable;
import app.core.SessionData;

/**
 * The pay tab presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class PreferenceHandler extends SessionData implements Ratable.RatableListener {

    /** The presenter the results go back to. */
    public final Ratable settingsPresenter;
    public final Ratable listener;

    public PreferenceHandler(Ratable presenter) {
        this.settingsPresenter = presenter;
        this.listener = presenter;
    }
}
