/*
 * Turns each reply to a payment status request into one onStatusResponse call on the gateway's
 * presenter, made either directly or as a task added to its disposables. Success passes the body
 * with an empty message. Network and HTTP failures share one path through fail.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import okhttp3.ResponseBody;

/**
 * Routes raw sagarmatha payment replies to onStatusResponse; failures pass null with the message.
 */
public class SagarmathaPaymentCallback implements ApiCallback.ResponseListener {

    public final PaymentGateway owner;

    public SagarmathaPaymentCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The listener receives Object, so target must be a ResponseBody or this cast throws
        // ClassCastException.
        final ResponseBody response = (ResponseBody) target;
        final InsurancePremiumContract contract = owner.contract;
        // With isDetached set, the presenter is called now on this thread; otherwise the call is
        // wrapped in a task and handed to disposables.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onStatusResponse(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((InsurancePremiumPresenter) contract).onStatusResponse(response, "");
                }
            });
    }

    @Override
    public void onNetworkError(final String errorMessage) {
        fail(errorMessage);
    }

    @Override
    public void onHttpError(final String errorMessage) {
        fail(errorMessage);
    }

    /**
     * The message is captured as final so that the queued task still holds it when it runs later.
     */
    private void fail(final String errorMessage) {
        final InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onStatusResponse(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((InsurancePremiumPresenter) contract).onStatusResponse(null, errorMessage);
                }
            });
    }
}
