/*
 * Counterpart of CancelMessageTask that delivers the stored TransactionResponse from a
 * PaymentGateway.ResponseCallback to onTransactionVerified with an empty message instead of a null
 * response.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.model.response2.TransactionResponse;

public final class CancelNotifyTask
        implements EcommerceWebController.Task {
    public final PaymentGateway.ResponseCallback listener;
    public final TransactionResponse payload;

    public CancelNotifyTask(PaymentGateway.ResponseCallback listener, TransactionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The contract is looked up only when run executes, so whichever contract the gateway
        // holds at that moment receives the payload.
        InsurancePremiumContract contract = listener.gateway.contract;
        ((InsurancePremiumPresenter) contract).onTransactionVerified(payload, "");
    }

}
