/*
 * Turns each reply to a verify request into one onVerifyResponse call on the gateway's presenter.
 * When isDetached is set the call happens now; otherwise it is added as a task to the presenter's
 * disposables. Success sends the raw body with an empty message, and both failure kinds send null
 * with the error text.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import okhttp3.ResponseBody;

/**
 * Routes raw verify replies to onVerifyResponse; failures pass null with the message.
 */
public class VerifyResponseCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public VerifyResponseCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The listener receives Object, so target must be a ResponseBody or this cast throws
        // ClassCastException.
        final ResponseBody response = (ResponseBody) target;
        final InsurancePremiumContract contract = owner.contract;
        // The inline task captures the final response and contract, so it delivers the same values
        // whenever it runs.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onVerifyResponse(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((InsurancePremiumPresenter) contract).onVerifyResponse(response, "");
                }
            });
    }

    /**
     * Both failure kinds queue a VerifyStringTask holding this listener and the message, while
     * success uses an inline task.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onVerifyResponse(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new VerifyStringTask(this, errorMessage));
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onVerifyResponse(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new VerifyStringTask(this, errorMessage));
    }
}
