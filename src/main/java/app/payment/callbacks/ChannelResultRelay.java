/*
 * Delivers a commission quote to the BankDepositPresenter held in owner.manager. Success passes
 * the response with an empty string, and failures pass null with the error text. Each callback
 * checks BasePresenter.isDetached: when true it calls onLandlineConfirmation at once, otherwise it
 * queues a task carrying the same value on disposables. Network and HTTP errors are handled alike
 * but use different task classes.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Notifiable;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankDepositPresenter;

public class ChannelResultRelay
        implements ApiCallback.ResponseListener {

    public final ManagerBaseHandler owner;

    public ChannelResultRelay(ManagerBaseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast happens before the detached check, so a result that is not a CommissionResponse
        // fails here in either branch.
        CommissionResponse data = (CommissionResponse) result;
        Notifiable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((BankDepositPresenter) strategy).onLandlineConfirmation(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ChannelResultDeliverTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Notifiable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((BankDepositPresenter) strategy).onLandlineConfirmation(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ChannelResultErrorTask(this, result));
        }
    }

    @Override
    public void onHttpError(String result) {
        Notifiable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((BankDepositPresenter) strategy).onLandlineConfirmation(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new DepositErrorRunnable(this, result));
        }
    }
}
