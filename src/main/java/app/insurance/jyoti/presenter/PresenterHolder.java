/*
 * Adds to SessionData the presenter that callback presenters route replies back to.
 */
package app.insurance.jyoti.presenter;

import app.core.SessionData;

public class PresenterHolder extends SessionData {

    public final PaymentView view;

    public PresenterHolder(final PaymentView view) {
        this.view = view;
    }

}
