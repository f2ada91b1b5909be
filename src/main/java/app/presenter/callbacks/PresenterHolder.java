/*
 * Wraps a PaymentView together with inherited session data so callbacks reach both.
 */
package app.presenter.callbacks;

import f.q.a.c.p0.a.b.contract.PaymentView;
import app.core.SessionData;

public class PresenterHolder extends SessionData {
    public PaymentView presenter;

    public PresenterHolder(PaymentView presenter) {
        this.presenter = presenter;
    }
}
