/*
 * Relays the raw OkHttp ResponseBody of a card request to the PaymentPresenter behind
 * owner.wrapped. When the presenter's isDetached flag is true, onResponse is called at once. When
 * it is false, a task (CardSuccessTask, CardNetworkErrorTask or CardErrorTask) holding this
 * callback and the data is passed to disposables.post. CardErrorTask's run makes the same
 * onResponse call. Success passes an empty string as the second argument, and failures pass a null
 * body.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Scheduled;
import app.base.BasePresenter;
import app.payment.presenter3.PaymentPresenter;
import okhttp3.ResponseBody;

public class CardCallback implements ApiCallback.ResponseListener {
    public final ClientSession owner;

    public CardCallback(ClientSession clientSession) {
        this.owner = clientSession;
    }

    @Override
    public void onSuccess(Object response) {
        // The body is passed on as received; this class does not read it.
        ResponseBody responseBody = (ResponseBody) response;
        Scheduled wrapped = this.owner.wrapped;
        BasePresenter presenter = (BasePresenter) wrapped;
        if (presenter.isDetached) {
            ((PaymentPresenter) wrapped).onResponse(responseBody, "");
        } else {
            CardSuccessTask task = new CardSuccessTask(this, responseBody);
            presenter.disposables.post(task);
        }
    }

    /**
     * Network and HTTP errors both reach onResponse(null, errorMessage). They differ only in which
     * task class is used when attached.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        Scheduled wrapped = this.owner.wrapped;
        if (((BasePresenter) wrapped).isDetached) {
            ((PaymentPresenter) wrapped).onResponse(null, errorMessage);
        } else {
            CardNetworkErrorTask task = new CardNetworkErrorTask(this, errorMessage);
            ((BasePresenter) wrapped).disposables.post(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Scheduled wrapped = this.owner.wrapped;
        if (((BasePresenter) wrapped).isDetached) {
            ((PaymentPresenter) wrapped).onResponse(null, errorMessage);
        } else {
            CardErrorTask task = new CardErrorTask(this, errorMessage);
            ((BasePresenter) wrapped).disposables.post(task);
        }
    }
}
