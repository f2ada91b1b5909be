package app.payment.callbacks;

import app.contract.service.Validatable;
import app.core.SessionData;

/**
 * The service presenter's session: gives the session values its notification and ticket requests
 * carry and leads their results back to the presenter.
 */
public class ManagerHolder extends SessionData implements Validatable.ValidatableListener {

    /** The presenter the results go back to. */
    public final Validatable manager;

    public ManagerHolder(Validatable manager) {
        this.manager = manager;
    }
}
