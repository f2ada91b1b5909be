package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Trackable;

/**
 * The EPS payment presenter's session: gives the session values its requests carry and leads their
 * results back to the presenter.
 */
public class ServiceOwner extends SessionData implements Trackable.TrackableListener {
    public final Trackable service;

    public ServiceOwner(Trackable service) {
        this.service = service;
    }
}
