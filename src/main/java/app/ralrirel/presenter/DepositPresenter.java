/*
 * Forwards the outcome of an API request to the view's onServiceChargeResult. On success it passes
 * a TransactionDetails with an empty message, and on an error it passes null with the error text.
 * The holder's view must be both a BasePresenter and a RalrirelPaymentPresenter, or the casts
 * throw ClassCastException.
 */
package app.ralrirel.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class DepositPresenter implements ApiCallback.ResponseListener {
    public final RalrirelPresenterHolder holder;

    public DepositPresenter(RalrirelPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        TransactionDetails result = (TransactionDetails) o;
        // When isDetached is true the view is called at once; otherwise the same call is wrapped
        // in a ResultSuccessTask and added to the view's disposables.
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onServiceChargeResult(result, "");
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ResultSuccessTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((RalrirelPaymentPresenter) holder.view).onServiceChargeResult(null, message);
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onServiceChargeResult(null, message);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new MessageFailureTask(this, message));
        }
    }
}
