/*
 * Delivers the outcome of a request returning UserLookupResponse to the presenter's
 * handleRecipientLookupResponse. On success it passes the response with an empty message; on
 * either failure it passes null with the error text. A presenter whose isDetached flag is set is
 * called at once; otherwise StatusResultTask, StatusErrorTask or StatusFailureTask is posted
 * through its disposables to make the same call later. Errors are not reported here.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.sendmoney.model.UserLookupResponse;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;

public class StatusCallback implements ApiCallback.ResponseListener {
    public final TransactionSender sender;

    public StatusCallback(TransactionSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the success value is not a UserLookupResponse.
        UserLookupResponse response = (UserLookupResponse) o;
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleRecipientLookupResponse(response, "");
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new StatusResultTask(this, response));
    }

    @Override
    public void onNetworkError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleRecipientLookupResponse(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new StatusErrorTask(this, message));
    }

    @Override
    public void onHttpError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        // Network and HTTP errors reach the presenter in the same way; only the type of the posted
        // task differs.
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleRecipientLookupResponse(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new StatusFailureTask(this, message));
    }
}
