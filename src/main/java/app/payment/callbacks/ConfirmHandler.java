/*
 * Forwards the outcome of a request answered with a GenericResponse to handleGenericResponse of
 * the ServicePresenter stored in target.manager. Each of the three callbacks checks isDetached
 * first: if it is set, the presenter is called directly; if not, a task holding this handler and
 * the payload is passed to disposables.addTask. Success yields the response with an empty message,
 * and both network and HTTP errors yield a null response with the error text, so a direct call
 * does not tell the two error kinds apart.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.presenter.payment.ServicePresenter;

public class ConfirmHandler implements ApiCallback.ResponseListener{

    public final ManagerHolder target;

    public ConfirmHandler(ManagerHolder target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException here.
        GenericResponse result = (GenericResponse) data;

        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleGenericResponse(result, "");
        } else {
            servicePresenter.disposables.addTask(new DeliverPaymentResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleGenericResponse(null, message);
        } else {
            servicePresenter.disposables.addTask(new ReportSuccessTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleGenericResponse(null, message);
        } else {
            servicePresenter.disposables.addTask(new ClearDialogTask(this, message));
        }
    }
}
