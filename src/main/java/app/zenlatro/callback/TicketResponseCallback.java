/*
 * Receives the transaction-result reply queued by TransactionCheckTask and delivers it to the
 * ZenlatroPresenter reached through holder.view. Each of the three callbacks checks that
 * presenter's isDetached flag. When it is set, the callback calls handleResponse at once with the
 * result, or with null and the message. Otherwise it adds a task carrying the result or message to
 * the presenter's disposables. The network and HTTP error callbacks differ only in which task
 * class they queue.
 */
package app.zenlatro.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.ticket.contract.TicketContract;
import app.ticket.presenter.ZenlatroPresenter;

public class TicketResponseCallback implements ApiCallback.ResponseListener<CommissionResponse> {

    public final PresenterHolder holder;

    public TicketResponseCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(CommissionResponse result) {
        TicketContract view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        // holder.view must be both a BasePresenter and a ZenlatroPresenter, or these casts
        // throw ClassCastException.
        if (presenter.isDetached) {
            ((ZenlatroPresenter) view).handleResponse(result, "");
        } else {
            presenter.disposables.addTask(new BalanceResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        TicketContract view = holder.view;
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleResponse(null, message);
        } else {
            ((BasePresenter) view).disposables.addTask(new BalanceMessageTask(this, message));
        }
    }

    @Override
    public void onHttpError(String error) {
        TicketContract view = holder.view;
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleResponse(null, error);
        } else {
            ((BasePresenter) view).disposables.addTask(new BalanceErrorTask(this, error));
        }
    }
}
