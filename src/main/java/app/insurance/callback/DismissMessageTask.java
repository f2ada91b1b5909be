/*
 * Forwards a message from a PaymentGateway.ResponseCallback to onTransactionVerified with a null
 * response, doing the same as CancelMessageTask's run.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class DismissMessageTask
        implements EcommerceWebController.Task {
    public final PaymentGateway.ResponseCallback listener;
    public final String message;

    public DismissMessageTask(PaymentGateway.ResponseCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        // The contract is fetched from listener.gateway when run executes, so a null contract or
        // one that is not an InsurancePremiumPresenter makes run throw.
        InsurancePremiumContract contract = listener.gateway.contract;
        ((InsurancePremiumPresenter) contract).onTransactionVerified(null, message);
    }

}
