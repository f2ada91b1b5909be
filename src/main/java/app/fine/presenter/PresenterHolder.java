/*
 * Session data that also carries the presenter, so callbacks and tasks can reach it.
 */
package app.fine.presenter;

import app.core.SessionData;

public class PresenterHolder extends SessionData {
    public final PresenterContract presenter;

    public PresenterHolder(PresenterContract presenter) {
        this.presenter = presenter;
    }
}
