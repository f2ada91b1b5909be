/*
 * Forwards the outcome of a user-message request to handleUserMessages of the ServicePresenter
 * stored in target.manager. Each callback checks isDetached: when it is set the presenter is
 * called immediately, and otherwise a task holding this handler and the payload is queued with
 * disposables.addTask. Success passes the UserMessageResponse with an empty message, while network
 * and HTTP errors pass null with the error text, each queued as its own task class.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.UserMessageResponse;
import app.presenter.payment.ServicePresenter;

public class ReceiptHandler implements ApiCallback.ResponseListener{
    public final ManagerHolder target;

    public ReceiptHandler(ManagerHolder target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a UserMessageResponse throws ClassCastException here.
        UserMessageResponse value = (UserMessageResponse) data;

        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleUserMessages(value, "");
        } else {
            servicePresenter.disposables.addTask(new ShowPaymentTask(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleUserMessages(null, message);
        } else {
            servicePresenter.disposables.addTask(new SubmitNotifier(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter servicePresenter = (BasePresenter) this.target.manager;
        if(servicePresenter.isDetached) {
            ((ServicePresenter)servicePresenter).handleUserMessages(null, message);
        } else {
            servicePresenter.disposables.addTask(new PopupShowTask(this, message));
        }
    }
}
