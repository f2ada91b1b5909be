/*
 * Routes a mini-statement response to the MiniStatementPresenter in owner.presenter. It calls that
 * presenter directly when isDetached is true and otherwise adds a task, built with this callback,
 * to its disposables. Success delivers the TransactionResponse with an empty message, and an HTTP
 * error delivers null with the message. A network error drops its message and passes the stored
 * value to showOfflinePayment instead.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Printable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.MiniStatementPresenter;

public class TokenCallback implements ApiCallback.ResponseListener {
    public final ServiceHandler owner;
    /**
     * Set at construction and used only on network errors.
     */
    public final String value;

    public TokenCallback(ServiceHandler owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onSuccess(Object responseObject) {
        TransactionResponse response = (TransactionResponse)responseObject;
        Printable service = owner.presenter;
        if (((BasePresenter)service).isDetached) {
            ((MiniStatementPresenter)service).onMiniStatementResult(response, "");
        } else {
            ((BasePresenter)service).disposables.addTask(new PayloadDispatchTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        Printable service = owner.presenter;
        if (((BasePresenter)service).isDetached) {
            ((MiniStatementPresenter)service).showOfflinePayment(value);
        } else {
            ((BasePresenter)service).disposables.addTask(new SendStringTask(this, value));
        }
    }

    @Override
    public void onHttpError(String message) {
        Printable service = owner.presenter;
        if (((BasePresenter)service).isDetached) {
            ((MiniStatementPresenter)service).onMiniStatementResult(null, message);
        } else {
            ((BasePresenter)service).disposables.addTask(new MiniStatementErrorRunnable(this, message));
        }
    }
}
