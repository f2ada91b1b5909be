/*
 * Carries an error message for a BrokerPaymentPresenterCallback owner. When run, it calls
 * onVerifyResult with null through owner.host, which hides progress and shows the message.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class VerifyFailureTask implements EcommerceWebController.Task {

    public final BrokerPaymentPresenterCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.host.presenter).onVerifyResult(null, this.message);
    }

    public VerifyFailureTask(BrokerPaymentPresenterCallback brokerPresenterCallback, String message) {
        this.owner = brokerPresenterCallback;
        this.message = message;
    }
}
