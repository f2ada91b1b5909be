/*
 * Takes the reply to the transaction-result lookup and forwards it to
 * BankLinkPresenter.onConfirmResult. Success passes the response with an empty message, and both
 * error kinds pass null with the error text. The presenter's isDetached flag decides the route:
 * when it is true the result is delivered at once, otherwise a task carrying it is added to the
 * presenter's disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class ConfirmDetailListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public ConfirmDetailListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // Casts the payload to CommissionResponse, which is the type onConfirmResult expects.
        final CommissionResponse response = (CommissionResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onConfirmResult(response, "");
        } else {
            presenter.disposables.addTask(new ConfirmDetailTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onConfirmResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ConfirmErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onConfirmResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ConfirmHttpErrorTask(this, message));
        }
    }
}
