/*
 * Each callback reads the gateway's contract and checks isDetached. When it is true,
 * onRefundResponse is called straight away on the calling thread; otherwise a task holding this
 * listener and the result is added to the contract's disposables to make the same call when it
 * runs. Success passes the ResponseBody with an empty message, and both error kinds pass null with
 * the error text.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes refund results to onRefundResponse. When queued, success goes through
 * NotifyPendingResultTask, network errors through ProgressMessageTask and HTTP errors through
 * ProgressMessageTask.
 */
public class WarningListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public WarningListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        // A success target that is not a ResponseBody makes this cast throw ClassCastException.
        ResponseBody payload = (ResponseBody) response;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onRefundResponse(
                    payload, "");
        else {
            NotifyPendingResultTask task2 = new NotifyPendingResultTask(
                    this, payload);
            ((BasePresenter) contract).disposables.addTask(task2);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onRefundResponse(
                    null, errorMessage);
        else {
            ProgressMessageTask task2 = new ProgressMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task2);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onRefundResponse(
                    null, errorMessage);
        else {
            // HTTP errors reuse ProgressMessageTask, so a queued HTTP error is delivered exactly
            // like a queued network error.
            ProgressMessageTask task2 = new ProgressMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task2);
        }
    }
}
