/*
 * Receives callbacks of the payment request call and forwards them to requestPayment, with a null
 * response and the message on failure. host.view must be the GeneralInsurancePresenter, since it
 * is cast to both BasePresenter and that type. If isDetached is true requestPayment runs at once;
 * otherwise a RequestResultTask goes to disposables for success, a RequestFailureTask for network
 * errors and a RequestErrorTask for HTTP errors.
 */
package app.insurance.premium.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class PaymentRequestPresenter implements ApiCallback.ResponseListener {

    public final PresenterHost host;

    public PaymentRequestPresenter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).requestPayment(response, "");
        } else {
            presenter.disposables.addTask(new RequestResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).requestPayment(null, message);
        } else {
            presenter.disposables.addTask(new RequestFailureTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).requestPayment(null, message);
        } else {
            presenter.disposables.addTask(new RequestErrorTask(this, message));
        }
    }
}
