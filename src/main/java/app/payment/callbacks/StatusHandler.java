/*
 * Forwards transaction-status responses to onTransactionStatus of the GiveMoneyPresenter held in
 * adapter.dismissible, the same field CloseHandler reports to. Success passes the
 * CommissionResponse with an empty message, and network and HTTP errors pass null with the error
 * text. In each case the call is made directly when isDetached is set, and otherwise a task
 * carrying this handler and the value is queued on disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.GiveMoneyPresenter;

public class StatusHandler implements ApiCallback.ResponseListener{
    public final CallbackAdapter adapter;

    public StatusHandler(CallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object result) {
        // A payload that is not a CommissionResponse throws ClassCastException here.
        CommissionResponse value = (CommissionResponse) result;

        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).onTransactionStatus(value, "");
        } else {
            view.disposables.addTask(new NotifyDataTask(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).onTransactionStatus(null, message);
        } else {
            view.disposables.addTask(new NotifyErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).onTransactionStatus(null, message);
        } else {
            view.disposables.addTask(new DeliverFailureTask(this, message));
        }
    }
}
