/*
 * Receives the outcome of the feature submit call and passes the UserLookupResponse to
 * FavoritesPresenter.showSubmitResult. It calls the presenter at once when presenter.isDetached is
 * true, and otherwise queues a ShowSubmitResultRunnable on presenter.disposables.
 */
package app.favorites.presenter.callback;

import app.api.ApiCallback;
import app.favorites.presenter.FavoritesPresenter;
import app.sendmoney.model.UserLookupResponse;

public class FeatureSubmitCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;


    public FeatureSubmitCallback(PresenterHolder holder) {

        this.holder = holder;

    }


    @Override
    public void onSuccess(Object result) {

        UserLookupResponse response = (UserLookupResponse) result;

        FavoritesPresenter presenter = holder.presenter;

        if (presenter.isDetached) {

            // An empty message is enough here because showSubmitResult reads it only when the
            // response is null.
            presenter.showSubmitResult(response, "");

        } else {

            presenter.disposables.addTask(new ShowSubmitResultRunnable(this, response));

        }

    }


    @Override
    public void onNetworkError(String message) {

    }


    @Override
    public void onHttpError(String message) {

    }

}
