package app.zenlatro.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.contract.TicketContract;
import app.ticket.presenter.ZenlatroPresenter;
import app.model.response2.TransactionResponse;

/**
 * Delivers the reply to the PMNT message (transaction) to the presenter's handleTransactionResponse;
 * a failure comes as a null response with the message.
 */
public class MessageCallback implements ApiCallback.ResponseListener<TransactionResponse> {

    public final PresenterHolder holder;

    public MessageCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TransactionResponse result) {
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

    public final void deliver(final TransactionResponse result, final String message) {
        final TicketContract view = holder.view;
        // holder.view must be both a BasePresenter and a ZenlatroPresenter.
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleTransactionResponse(result, message);
        } else {
            ((BasePresenter) view).disposables.addTask(() -> ((ZenlatroPresenter) view).handleTransactionResponse(result, message));
        }
    }
}
