/*
 * Passes the outcome of a request for the presenter in owner.manager to that presenter's view.
 * When BasePresenter.isDetached is true, it calls view.onResponseBody with the body on success, or
 * view.showError with the message for either error kind. Otherwise it queues a task on disposables
 * holding the same value. It shares the ManagerHolder owner type with AccountResultRelay but
 * delivers a raw body instead of a TicketResponse.
 */
package app.payment.callbacks;

import okhttp3.ResponseBody;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Validatable;
import app.presenter.payment.ServicePresenter;

public class SessionResultRelay
        implements ApiCallback.ResponseListener {

    public final ManagerHolder owner;

    public SessionResultRelay(ManagerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody data = (ResponseBody) result;
        Validatable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).view.onResponseBody(data);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ApplyResponseTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Validatable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).view.showError(result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ApplyInputTask(this, result));
        }
    }

    @Override
    public void onHttpError(String result) {
        Validatable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).view.showError(result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new DeliverTokenRunnable(this, result));
        }
    }
}
