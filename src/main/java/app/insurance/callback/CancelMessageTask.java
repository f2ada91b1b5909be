/*
 * Hands a message from a PaymentGateway.ResponseCallback to onTransactionVerified with a null
 * response, so the receiver gets only the message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class CancelMessageTask
        implements EcommerceWebController.Task {
    public final PaymentGateway.ResponseCallback listener;
    public final String message;

    public CancelMessageTask(PaymentGateway.ResponseCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        // The gateway's contract is read when run executes, not at construction, and it must be an
        // InsurancePremiumPresenter or the cast throws ClassCastException.
        InsurancePremiumContract contract = listener.gateway.contract;
        ((InsurancePremiumPresenter) contract).onTransactionVerified(null, message);
    }

}
