package app.payment.callbacks;

import app.contract.service.Identifiable;
import app.core.SessionData;

/**
 * The bank transfer chat presenter's session: gives the session values its requests carry and
 * leads their results back to the presenter.
 */
public class BillRequestHandler extends SessionData implements Identifiable.IdentifiableListener {

    /** The presenter the results go back to. */
    public final Identifiable presenter;
    public final Identifiable view;

    public BillRequestHandler(Identifiable presenter) {
        this.presenter = presenter;
        this.view = presenter;
    }
}
