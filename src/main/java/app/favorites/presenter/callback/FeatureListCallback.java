/*
 * Receives the outcome of the feature list call and hands it to
 * FavoritesPresenter.showFeatureList. Each handler checks presenter.isDetached. When it is true,
 * the presenter is called at once; otherwise the work is wrapped in a task and added to
 * presenter.disposables to run later. Error handlers pass a null response together with the
 * message.
 */
package app.favorites.presenter.callback;

import app.api.ApiCallback;
import app.favorites.model.response.FeatureListResponse;
import app.favorites.presenter.FavoritesPresenter;

public class FeatureListCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;


    public FeatureListCallback(PresenterHolder holder) {

        this.holder = holder;

    }


    @Override
    public void onSuccess(Object result) {

        // The cast expects the API layer to deliver a FeatureListResponse to this listener; any
        // other type throws ClassCastException.
        FeatureListResponse response = (FeatureListResponse) result;

        FavoritesPresenter presenter = holder.presenter;

        if (presenter.isDetached) {

            presenter.showFeatureList(response, "");

        } else {

            presenter.disposables.addTask(new ShowResponseRunnable(this, response));

        }

    }


    @Override
    public void onNetworkError(String message) {

        FavoritesPresenter presenter = holder.presenter;

        if (presenter.isDetached) {

            presenter.showFeatureList(null, message);

        } else {

            presenter.disposables.addTask(new ShowDescriptionErrorRunnable(this, message));

        }

    }


    @Override
    public void onHttpError(String message) {

        FavoritesPresenter presenter = holder.presenter;

        if (presenter.isDetached) {

            presenter.showFeatureList(null, message);

        } else {

            presenter.disposables.addTask(new ShowErrorRunnable(this, message));

        }

    }

}
