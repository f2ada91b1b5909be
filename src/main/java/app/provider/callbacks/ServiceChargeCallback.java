/*
 * Listens for the result of a card-status API call. It casts a success to CardStatusResponse and
 * passes it to the session's presenter through handleCardStatusResponse with an empty message; on
 * a network or HTTP error it passes null and the message instead. The call is made directly when
 * the presenter's isDetached flag is true; otherwise a task carrying the same arguments is added
 * to the presenter's disposables.
 */
package app.provider.callbacks;

import app.api.ApiCallback;
import app.card.response.CardStatusResponse;
import app.card.presenter.CardDashboardPresenter;

public class ServiceChargeCallback implements ApiCallback.ResponseListener {
    public final ProviderSession owner;

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a CardStatusResponse.
        CardStatusResponse document = (CardStatusResponse) result;
        CardDashboardPresenter presenter = owner.presenter;
        // The presenter is looked up from the session on every callback rather than captured once.
        if (presenter.isDetached) {
            presenter.handleCardStatusResponse(document,"");
        } else {
            ShowResultTask task = new ShowResultTask(this, document);
            presenter.disposables.addTask(task);
        }
    }


    @Override
    public void onNetworkError(String message) {
        CardDashboardPresenter presenter = owner.presenter;
        if (presenter.isDetached) {
            presenter.handleCardStatusResponse(null,message);
        } else {
            ShowErrorMessageTask task = new ShowErrorMessageTask(this, message);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        CardDashboardPresenter presenter = owner.presenter;
        if (presenter.isDetached) {
            presenter.handleCardStatusResponse(null,message);
        } else {
            ShowErrorMessageTaskAlt task = new ShowErrorMessageTaskAlt(this, message);
            presenter.disposables.addTask(task);
        }

    }

    public ServiceChargeCallback(final ProviderSession owner) {
        this.owner = owner;
    }
}
