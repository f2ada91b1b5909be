/*
 * Listens for the result of a card API call and passes it to the CardDashboardPresenter reached
 * through the ProviderSession. On success the result is cast to CardResponse and handed over with
 * an empty message; on either error the handler gets null and the message. When the presenter's
 * isDetached flag is true, handleCardResponse is called at once. Otherwise a task wrapping the
 * same arguments is added to the presenter's disposables.
 */
package app.provider.callbacks;

import app.api.ApiCallback;
import app.card.response.CardResponse;
import app.card.presenter.CardDashboardPresenter;

public class ProviderCallback implements ApiCallback.ResponseListener {
    public final ProviderSession owner;

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the API delivers any other type.
        CardResponse document = (CardResponse) result;
        CardDashboardPresenter presenter = owner.presenter;
        // The presenter is read from the session on every callback, so reassigning the session's
        // presenter redirects later results.
        if (presenter.isDetached) {
            presenter.handleCardResponse(document,"");
        } else {
            ShowDetailsTask task = new ShowDetailsTask(this, document);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        CardDashboardPresenter presenter = owner.presenter;
        if (presenter.isDetached) {
            presenter.handleCardResponse(null,message);
        } else {
            ShowFailureTask task = new ShowFailureTask(this, message);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String message) {
        CardDashboardPresenter presenter = owner.presenter;
        if (presenter.isDetached) {
            presenter.handleCardResponse(null,message);
        } else {
            // Network and HTTP errors use separate task classes, but both end in
            // handleCardResponse(null, message).
            ShowFailureTaskAlt task = new ShowFailureTaskAlt(this, message);
            presenter.disposables.addTask(task);

        }
    }

    public ProviderCallback(final ProviderSession owner) {
        this.owner = owner;
    }

}
