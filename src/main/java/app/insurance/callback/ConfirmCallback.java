/*
 * Forwards the outcome of a confirm request to the insurance presenter's onConfirmResult. Each
 * listener method takes the presenter from the owning gateway's contract and checks its isDetached
 * flag. When the flag is true the result is delivered at once; otherwise a task with the same
 * arguments is queued on the presenter's disposables. A success passes the response with an empty
 * message, and either error kind passes null with the error text.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes confirm results to onConfirmResult; failures pass null with the message.
 */
public class ConfirmCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ConfirmCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The request must yield a BaseResponse, or this cast throws ClassCastException before any
        // delivery.
        BaseResponse response = (BaseResponse) target;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResult(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new ConfirmResponseTask(this, response));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new ConfirmStringTask(this, errorMessage));
    }

    /**
     * Queues a different task class than the network case, but both end in the same
     * onConfirmResult call.
     */
    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new ConfirmStringTaskB(this, errorMessage));
    }
}
