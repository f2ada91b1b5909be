/*
 * Holds the Lockable service that FeeDetailsCallback casts to HonsPresenter, and whose reportError
 * it calls.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Lockable;

public class ServiceHolderAlt extends SessionData implements Lockable.LockableListener {
    public final Lockable service;

    public ServiceHolderAlt(Lockable service) {
        this.service = service;
    }
}
