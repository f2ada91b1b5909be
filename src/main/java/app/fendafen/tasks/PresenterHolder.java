package app.fendafen.tasks;

import app.core.SessionData;
import app.fendafen.callback.FendafenInteractorCallback;

/**
 * Gives response handlers and their queued tasks the presenter. The field is final, so it never
 * changes.
 */
public class PresenterHolder extends SessionData {
    public final FendafenInteractorCallback presenter;

    public PresenterHolder(FendafenInteractorCallback presenter) {
        this.presenter = presenter;
    }
}
