/*
 * Keeps the Expirable view that PinResetCallback reads to reach the presenter.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Expirable;

public class PinHolder extends SessionData implements Expirable.ExpirableListener {
    public final Expirable view;

    public PinHolder(Expirable view) {
        this.view = view;
    }
}
