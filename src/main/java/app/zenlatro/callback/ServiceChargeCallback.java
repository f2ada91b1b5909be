package app.zenlatro.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.contract.TicketContract;
import app.ticket.presenter.ZenlatroPresenter;
import app.model.response2.TransactionDetails;

/**
 * Delivers the charge check (getConfirmResponse) to the presenter's handleServiceChargeResponse; a
 * failure comes as null details with the message.
 */
public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {

    public final PresenterHolder holder;

    public ServiceChargeCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TransactionDetails result) {
        deliver(result, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String error) {
        deliver(null, error);
    }

    public final void deliver(final TransactionDetails result, final String message) {
        final TicketContract view = holder.view;
        // holder.view must be both a BasePresenter and a ZenlatroPresenter.
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleServiceChargeResponse(result, message);
        } else {
            ((BasePresenter) view).disposables.addTask(() -> ((ZenlatroPresenter) view).handleServiceChargeResponse(result, message));
        }
    }
}
