/*
 * Session-data object that holds the Chargeable which ResponseHandler casts to a presenter and
 * reports balance results to.
 */
package app.payment.callbacks;

import app.contract.service.Chargeable;
import app.core.SessionData;

public class PresenterAdapter extends SessionData implements Chargeable.ChargeableListener {
    public final Chargeable session;

    public PresenterAdapter(Chargeable session) {
        this.session = session;
    }
}
