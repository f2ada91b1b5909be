/*
 * Extends SessionData and carries one FavoritesPresenter, which both callbacks and their queued
 * tasks reach through this shared link.
 */
package app.favorites.presenter.callback;

import app.core.SessionData;
import app.favorites.presenter.FavoritesPresenter;

public class PresenterHolder extends SessionData {

    public final FavoritesPresenter presenter;


    public PresenterHolder(FavoritesPresenter presenter) {

        this.presenter = presenter;

    }

}
