/*
 * Routes a premium request's outcome to the InsurancePremiumPresenter held in the PaymentGateway's
 * contract field. On success it passes the PaymentResponse with an empty message, and on either
 * error it passes null with the error text. The isDetached flag picks between an immediate call on
 * the current thread and a task added to the presenter's disposables for later.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.payment.request.PaymentResponse;

public class PremiumCallbackOwner implements ApiCallback.ResponseListener {

    public final PaymentGateway owner;

    public PremiumCallbackOwner(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type fails here with ClassCastException before anything is
        // delivered.
        PaymentResponse payload = (PaymentResponse) response;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onPremiumResult(payload, "");
        } else {
            // Hand the result over as a task instead of delivering it directly
            ((BasePresenter) contract).disposables.addTask(new PremiumResponseTask(this, payload));
        }
    }

    @Override
    public void onNetworkError(final String error) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onPremiumResult(null, error);
        } else {
            ((BasePresenter) contract).disposables.addTask(new PremiumStringTask(this, error));
        }
    }

    @Override
    public void onHttpError(final String error) {
        InsurancePremiumContract contract = owner.contract;
        // Reuses PremiumStringTask, the same task the network-error path queues, so the presenter
        // receives both kinds of error identically.
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onPremiumResult(null, error);
        } else {
            ((BasePresenter) contract).disposables.addTask(new PremiumStringTask(this, error));
        }
    }
}
