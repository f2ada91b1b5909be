package app.internet.prabhunet.presenter;

import app.core.SessionData;

/**
 * Session (msisdn, token) of the Prabhu Net payment; its callbacks deliver every reply to presenter.
 */
public class InternetPaymentModel extends SessionData implements InternetPaymentContract.Model {

    public final InternetPaymentContract presenter;

    public InternetPaymentModel(InternetPaymentContract presenter) {
        this.presenter = presenter;
    }
}
