/*
 * Delivers a CommissionResponse code result to the EpsPaymentResponseHandler held in view.service,
 * which must also be a BasePresenter. On success and on HTTP errors, the isDetached flag decides
 * between calling onCodeResponse directly and handing a task to disposables.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.EpsPaymentResponseHandler;
import app.api.ApiCallback;

public class ResultCallback implements ApiCallback.ResponseListener {
    public final ServiceOwner view;

    public ResultCallback(ServiceOwner serviceSubmitPresenter) { this.view = serviceSubmitPresenter; }

    @Override
    public void onSuccess(Object object) {
        CommissionResponse response = (CommissionResponse) object;
        if (((BasePresenter) view.service).isDetached) {
            ((EpsPaymentResponseHandler) view.service).onCodeResponse(response, "");
        } else {
            ((BasePresenter) view.service).disposables.addTask(new ObjectDeliveryTask(this, response));
        }
    }

    /**
     * Unlike the other two paths, a network error calls onCodeResponse directly with no isDetached
     * check, passing null plus the text.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        ((EpsPaymentResponseHandler) view.service).onCodeResponse(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) view.service).isDetached) {
            ((EpsPaymentResponseHandler) view.service).onCodeResponse(null, errorMessage);
        } else {
            ((BasePresenter) view.service).disposables.addTask(new EpsCodeRunnable(this, errorMessage));
        }
    }
}
