/*
 * Wraps a Mergeable in SessionData; LandlineCallback3 casts it to BasePresenter and
 * LandlinePresenter.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Mergeable;

public class ContextHolder extends SessionData {
    public final Mergeable context;

    public ContextHolder(Mergeable context) {
        this.context = context;
    }
}
