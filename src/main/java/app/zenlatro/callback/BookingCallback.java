package app.zenlatro.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.contract.TicketContract;
import app.ticket.presenter.ZenlatroPresenter;
import okhttp3.ResponseBody;

/**
 * Delivers the booking reply (insertZenlatroTicketRequest) to the presenter's handleJsonResponse; a
 * failure comes as a null body with the message.
 */
public class BookingCallback implements ApiCallback.ResponseListener<ResponseBody> {

    public final PresenterHolder holder;

    public BookingCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(ResponseBody result) {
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

    public final void deliver(final ResponseBody result, final String message) {
        final TicketContract view = holder.view;
        // holder.view must be both a BasePresenter and a ZenlatroPresenter.
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleJsonResponse(result, message);
        } else {
            ((BasePresenter) view).disposables.addTask(() -> ((ZenlatroPresenter) view).handleJsonResponse(result, message));
        }
    }
}
