/*
 * Holds the contract that the payment callbacks deliver to, on top of SessionData's token and
 * MSISDN.
 */
package app.payment.presenter2;

import app.core.SessionData;

public class PaymentPresenterImpl extends SessionData implements PaymentContract.PaymentPresenterContract {
    public final PaymentContract contract;

    public PaymentPresenterImpl(PaymentContract contract) {
        this.contract=contract;

    }
}
