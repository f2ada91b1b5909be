package app.movie.presenter;

import app.core.SessionData;
import app.model.api.card.CardProvider;

public class PresenterHolder extends SessionData implements CardProvider.CardProviderCallback {
    /**
     * Not final, and callbacks read it on each event. At runtime it must also be a BasePresenter and a
     * MovieHomePresenter.
     */
    public CardProvider view;

    public PresenterHolder(CardProvider v) {
        view = v;
    }
}
