/*
 * Receives callbacks of the transaction result query and forwards each outcome to
 * handlePaymentResponse, with a null response on errors. host.view is cast to both BasePresenter
 * and GeneralInsurancePresenter, so it must be that presenter. When isDetached is true the handler
 * runs at once; otherwise a task carrying the same arguments goes to disposables.addTask.
 */
package app.insurance.premium.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class PaymentPresenter implements ApiCallback.ResponseListener {

    public final PresenterHost host;

    public PaymentPresenter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the call this listener was attached to returns a CommissionResponse
        // body.
        CommissionResponse response = (CommissionResponse) data;
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePaymentResponse(response, "");
        } else {
            presenter.disposables.addTask(new PaymentResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePaymentResponse(null, message);
        } else {
            presenter.disposables.addTask(new PaymentErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePaymentResponse(null, message);
        } else {
            presenter.disposables.addTask(new PaymentFailureTask(this, message));
        }
    }
}
