/*
 * Routes the result of the delayed transaction status check to
 * FinePaymentPresenter.handleResponse. Each listener method checks the presenter's isDetached
 * flag. When the flag is set, the handler runs at once; when it is clear, a task with the same
 * arguments goes to the presenter's disposables. A network error builds ResponseServerErrorTask
 * and an HTTP error builds ResponseNetworkErrorTask. Both call handleResponse with null, so the
 * choice does not change the outcome.
 */
package app.fine.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class ResponseCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    public final PresenterHolder holder;

    public ResponseCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(CommissionResponse data) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleResponse(data, "");
        } else {
            ((BasePresenter) presenter).disposables.addTask(new ResponseSuccessTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleResponse(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new ResponseServerErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleResponse(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new ResponseNetworkErrorTask(this, message));
        }
    }
}
