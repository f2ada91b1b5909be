package app.dish.callbacks;

import app.model.api.wallet.WalletBalance;
import app.core.SessionData;

/**
 * Holds the WalletBalance that the receipt and bill listeners cast to BasePresenter and
 * GarlaVelBillFetchPresenter.
 */
public class PaymentBaseHolder extends SessionData {

    public final WalletBalance service;

    public PaymentBaseHolder(WalletBalance service) {
        this.service = service;
    }
}
