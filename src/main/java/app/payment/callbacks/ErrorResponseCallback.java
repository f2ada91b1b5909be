/*
 * Delivers a raw ResponseBody from a payment request to the EpsPaymentResponseHandler held in
 * view.service, which must also be a BasePresenter. On success and on HTTP errors, the isDetached
 * flag decides between a direct onRawResponse call and a task handed to disposables.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.presenter.payment.EpsPaymentResponseHandler;
import app.api.ApiCallback;
import okhttp3.ResponseBody;

public class ErrorResponseCallback implements ApiCallback.ResponseListener {
    public final ServiceOwner view;

    public ErrorResponseCallback(ServiceOwner serviceSubmitPresenter) {
        this.view = serviceSubmitPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        if (((BasePresenter) view.service).isDetached) {
            ((EpsPaymentResponseHandler) view.service).onRawResponse(responseBody, "");

        } else {
            ((BasePresenter) view.service).disposables.addTask(new ResponseForwardTask(this, responseBody));
        }
    }

    /**
     * The network-error path calls onRawResponse directly with no isDetached check, passing a null
     * body and the error text.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        ((EpsPaymentResponseHandler) view.service).onRawResponse(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) view.service).isDetached) {
            ((EpsPaymentResponseHandler) view.service).onRawResponse(null, errorMessage);
        } else {
            ((BasePresenter) view.service).disposables.addTask(new MessageDispatchTask(this, errorMessage));
        }
    }
}
