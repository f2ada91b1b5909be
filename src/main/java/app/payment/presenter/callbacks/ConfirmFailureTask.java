/*
 * Carries an error message for a BrokerPaymentPresenterCallback owner. When run, it reaches the
 * presenter through owner.host and calls onVerifyResult with null, which hides progress and shows
 * the message.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ConfirmFailureTask implements EcommerceWebController.Task {

    public final BrokerPaymentPresenterCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.host.presenter).onVerifyResult(null, this.message);
    }

    public ConfirmFailureTask(BrokerPaymentPresenterCallback brokerPresenterCallback, String message) {
        this.owner = brokerPresenterCallback;
        this.message = message;
    }
}
