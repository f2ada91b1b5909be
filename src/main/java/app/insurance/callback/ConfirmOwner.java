/*
 * Forwards the raw reply of a confirm request to the insurance presenter's onConfirmResponse. Each
 * method reads the presenter from the gateway's contract. When isDetached is true it calls the
 * presenter directly; otherwise it queues a task on the presenter's disposables. Network and HTTP
 * errors use the same NotifyMessageTask, so the presenter gets null plus the text either way.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import okhttp3.ResponseBody;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes raw confirm replies to onConfirmResponse; failures pass null with the message.
 */
public class ConfirmOwner implements ApiCallback.ResponseListener {
    public final PaymentGateway gateway;

    public ConfirmOwner(PaymentGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void onSuccess(Object target) {
        // The body stays unparsed, and this class neither reads nor closes it, so that is up to
        // the receiving method.
        ResponseBody response = (ResponseBody) target;
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResponse(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new NotifyResultTask(this, response));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResponse(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new NotifyMessageTask(this, errorMessage));
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onConfirmResponse(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new NotifyMessageTask(this, errorMessage));
    }
}
