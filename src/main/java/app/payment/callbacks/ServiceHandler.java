package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Printable;

/**
 * The mini statement presenter's session: gives the session values its requests carry and leads
 * their results back to the presenter.
 */
public class ServiceHandler extends SessionData implements Printable.PrintableListener {
    public final Printable presenter;

    public ServiceHandler(Printable presenter) {
        this.presenter = presenter;
    }
}
