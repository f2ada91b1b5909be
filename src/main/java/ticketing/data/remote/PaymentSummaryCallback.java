package ticketing.data.remote;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import ticketing.presenter.TicketPresenter;

/**
 * Sends the service charge and cashback reply to onServiceCharge: success with an empty message,
 * both error kinds with a null response and the message. While the presenter is not detached the
 * call is queued on its disposables.
 */
public class PaymentSummaryCallback implements ApiCallback.ResponseListener {

    public final TicketTransaction transaction;

    public PaymentSummaryCallback(TicketTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onSuccess(Object response) {
        deliver((TransactionDetails) response, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    private void deliver(final TransactionDetails response, final String message) {
        final TicketPresenter presenter = (TicketPresenter) transaction.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onServiceCharge(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onServiceCharge(response, message));
        }
    }
}
