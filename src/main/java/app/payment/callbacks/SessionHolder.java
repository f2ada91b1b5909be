/*
 * Extends SessionData with one final Cancellable reference, set once by the constructor.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Cancellable;

public class SessionHolder extends SessionData {
    public final Cancellable presenter;

    public SessionHolder(Cancellable presenter) {
        this.presenter = presenter;
    }
}
