/*
 * Delivers the outcome of an account request to onPaymentResponse on the bill presenter held in
 * host.delegate. On success the response is cast to BaseResponse and passed with an empty message.
 * On a network or HTTP error, a null response is passed with the error text.
 */
package app.payment.callbacks2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.BaseResponse;

public class AccountCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;

    public AccountCallback(ServiceDelegate host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object response) {
        final BaseResponse safeResponse = (BaseResponse)response;
        // When isDetached is true, the presenter is called at once. Otherwise the same call is
        // wrapped in a task and queued on the presenter's disposables. Both error handlers use the
        // same split.
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentResponse(safeResponse, "");
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new AccountDataTask(this, safeResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentResponse(null, errorMessage);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new AccountErrorTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String httpError) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentResponse(null, httpError);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new AccountQueryTask(this, httpError));
        }
    }
}
