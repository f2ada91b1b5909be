/*
 * Routes the outcome of an API request to the view's onServiceResult. On success it passes a
 * CommissionResponse with an empty message, and on a network or HTTP error it passes null with the
 * error text. Each callback checks the view's isDetached flag. When the flag is true the view is
 * called directly; otherwise a ResultTask, MessageErrorTask or ErrorTask carrying the same
 * arguments is added to the view's disposables.
 */
package app.ralrirel.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class NotifyPresenter implements ApiCallback.ResponseListener {
    public final RalrirelPresenterHolder holder;

    public NotifyPresenter(RalrirelPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // Anything other than a CommissionResponse makes this cast throw ClassCastException, while
        // a null object passes it and reaches the view as a null response with an empty message.
        CommissionResponse result = (CommissionResponse) o;
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onServiceResult(result, "");
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onServiceResult(null, message);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new MessageErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onServiceResult(null, message);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ErrorTask(this, message));
        }
    }
}
