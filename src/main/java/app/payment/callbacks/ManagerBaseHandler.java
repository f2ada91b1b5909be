package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Notifiable;

/**
 * The bank deposit presenter's session: gives the session values its requests carry and leads
 * their results back to the presenter.
 */
public class ManagerBaseHandler extends SessionData implements Notifiable.NotifiableListener {
    public final Notifiable manager;

    public ManagerBaseHandler(Notifiable manager) {
        this.manager = manager;
    }
}
