/*
 * Forwards the result of a reversal request to the presenter's onReversalResponse: the
 * ResponseBody with an empty message on success, or null with the error text on failure. Each
 * callback first checks isDetached on the gateway's contract. When it is true, the presenter is
 * called at once on the calling thread; otherwise a task holding this listener and the result is
 * added to the contract's disposables and makes the same call when run.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public class ErrorListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ErrorListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The success target must be a ResponseBody, or this cast throws ClassCastException.
        ResponseBody payload = (ResponseBody) target;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReversalResponse(
                    payload, "");
        else {
            ErrorNotifyTask task = new ErrorNotifyTask(this, payload);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReversalResponse(
                    null, errorMessage);
        else {
            ErrorMessageTask task = new ErrorMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReversalResponse(
                    null, errorMessage);
        else {
            // HTTP errors are queued as DeviceErrorMessageTask, while network errors use
            // ErrorMessageTask.
            DeviceErrorMessageTask task = new DeviceErrorMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

}
