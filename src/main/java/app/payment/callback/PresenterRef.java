/*
 * Holds the presenter for callbacks; SessionData supplies getMsisdn and getSessionId.
 */
package app.payment.callback;

import app.core.SessionData;

public class PresenterRef extends SessionData {
    public final PresenterTarget presenter;

     public PresenterRef(PresenterTarget presenter) {
        this.presenter = presenter;

    }
}
