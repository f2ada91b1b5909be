/*
 * Session data that holds a single Auditable service, fixed at construction.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Auditable;

public class ServiceHolder extends SessionData {
    public final Auditable service;

    public ServiceHolder(Auditable service) {
        this.service = service;
    }
}
