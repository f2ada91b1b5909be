/*
 * Routes a successful account result to onPaymentResponse on the presenter in host.delegate. It
 * calls the presenter directly when isDetached is true and otherwise queues an AccountResultTask
 * on the presenter's disposables.
 */
package app.payment.callbacks2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.BaseResponse;

public class AccountResultCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;

    public AccountResultCallback(final ServiceDelegate host) {
        this.host = host;
    }

    @Override
    public void onSuccess(final Object response) {
        final BaseResponse safeResponse = (BaseResponse)response;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentResponse(safeResponse, "");
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new AccountResultTask(this, safeResponse));
        }
    }

    /**
     * Both error callbacks have empty bodies, so a failed request reaches no presenter method and
     * no error is reported.
     */
    @Override public void onNetworkError(String errorMessage) {}
    @Override public void onHttpError   (String httpError)    {}
}
