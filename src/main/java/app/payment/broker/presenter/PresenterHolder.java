/*
 * Session data inherited from SessionData, plus the presenter that callbacks report back to.
 */
package app.payment.broker.presenter;

import app.core.SessionData;

public class PresenterHolder extends SessionData {

    public final BrokerPaymentHost host;

    public PresenterHolder(BrokerPaymentHost host) {
        this.host = host;
    }
}
