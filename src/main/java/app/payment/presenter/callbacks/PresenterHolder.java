package app.payment.presenter.callbacks;

import app.mobile.core.api.SessionData;

/**
 * Gives listeners the presenter; getMsisdn and getToken are inherited from SessionData.
 */
public class PresenterHolder extends SessionData {

    public final BankLinkHost presenter;

    public PresenterHolder(BankLinkHost presenter) {
        this.presenter = presenter;
    }
}
