/*
 * Routes the outcome of an API request to the view's onPaymentResult. On success it passes a
 * TransactionResponse with an empty message, and on a network or HTTP error it passes null with
 * the error text. Each callback checks the view's isDetached flag. When the flag is true the view
 * is called at once; otherwise a ProcessResultTask, NotifyErrorTask or NotifyMessageTask carrying
 * the same arguments is added to the view's disposables.
 */
package app.ralrirel.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class TransferPresenter implements ApiCallback.ResponseListener {
    public final RalrirelPresenterHolder holder;

    public TransferPresenter(RalrirelPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // Any object other than a TransactionResponse makes this cast throw ClassCastException,
        // and the view must also be both a BasePresenter and a RalrirelPaymentPresenter.
        TransactionResponse result = (TransactionResponse) o;
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onPaymentResult(result, "");
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new ProcessResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onPaymentResult(null, message);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new NotifyErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.view).isDetached) {
            ((RalrirelPaymentPresenter) holder.view).onPaymentResult(null, message);
        } else {
            ((BasePresenter) holder.view).disposables.addTask(new NotifyMessageTask(this, message));
        }
    }
}
