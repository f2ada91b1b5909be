package app.ralrirel.presenter;

import app.core.SessionData;

// Holds the view reference for the RALRIREL callbacks
public class RalrirelPresenterHolder extends SessionData {
    /**
     * Every presenter here casts this to both BasePresenter and RalrirelPaymentPresenter.
     */
    public final RalrirelView view;

    public RalrirelPresenterHolder(RalrirelView view) {
        this.view = view;
    }
}
