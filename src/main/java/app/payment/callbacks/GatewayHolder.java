/*
 * Holds the Pageable service that PaymentCallback casts to ZalmedexPresenter and BasePresenter.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Pageable;

public class GatewayHolder extends SessionData {
    public final Pageable service;

    public GatewayHolder(Pageable service) {
        this.service = service;
    }
}
