/*
 * Adds the callback presenter to SessionData, whose MSISDN and token getters the presenter's
 * requests use.
 */
package app.payment.presenter.callbacks;

import app.core.SessionData;

public class PresenterHolder extends SessionData {

    public final BankLinkHost presenter;

    public PresenterHolder(BankLinkHost presenter) {
        this.presenter = presenter;
    }
}
