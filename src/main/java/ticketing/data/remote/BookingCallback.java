package ticketing.data.remote;

import app.api.ApiCallback;
import app.base.BasePresenter;
import okhttp3.ResponseBody;
import ticketing.presenter.TicketPresenter;

/**
 * Sends the booking reply (the raw body with the reference) to onReferenceResponse: success with an
 * empty message, both error kinds with a null response and the message. While the presenter is not
 * detached the call is queued on its disposables.
 */
public class BookingCallback implements ApiCallback.ResponseListener {

    public final TicketTransaction transaction;

    public BookingCallback(TicketTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onSuccess(Object response) {
        deliver((ResponseBody) response, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    private void deliver(final ResponseBody response, final String message) {
        final TicketPresenter presenter = (TicketPresenter) transaction.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onReferenceResponse(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onReferenceResponse(response, message));
        }
    }
}
