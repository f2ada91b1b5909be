/*
 * Handles a user message request for the presenter held by ManagerHolder. Success passes the
 * UserMessageResponse with an empty message to handleUserMessageSuccess. While the presenter is
 * attached, success and each error post their own task type instead of calling it directly. Casts
 * assume the manager is both a BasePresenter and a ServicePresenter.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Validatable;
import app.model.response2.UserMessageResponse;
import app.presenter.payment.ServicePresenter;
import app.api.ApiCallback;

public class ManagerHolderCallback implements ApiCallback.ResponseListener {
    public ManagerHolderCallback(ManagerHolder managerHolder) {
        this.holder = managerHolder;
    }

    @Override
    public void onSuccess(Object response) {
        // The raw listener type delivers the body as Object, so a call typed to another class
        // throws on this cast.
        UserMessageResponse userMessageResponse = (UserMessageResponse) response;
        // The manager is read from the holder on each callback, so it follows any change to
        // holder.manager.
        Validatable manager = this.holder.manager;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new ServiceMessageRunnable(this, userMessageResponse));
        } else {
            ((ServicePresenter) manager).handleUserMessageSuccess(userMessageResponse, "");
        }
    }

    /**
     * Both error paths report a null response together with the error text to
     * handleUserMessageSuccess.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        Validatable manager = this.holder.manager;
        // The posted task type differs between the two error paths, but the direct call is the
        // same.
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new ServiceErrorTask(this, errorMessage));
        }
        else {
            ((ServicePresenter) manager).handleUserMessageSuccess(null, errorMessage);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Validatable manager = this.holder.manager;
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new ServiceMessageTask(this, errorMessage));
        }
        else {
            ((ServicePresenter) manager).handleUserMessageSuccess(null, errorMessage);
        }
    }

    /**
     * Shared by all three paths and fixed at construction.
     */
    public final ManagerHolder holder;
}
