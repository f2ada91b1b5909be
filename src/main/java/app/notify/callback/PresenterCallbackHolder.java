/*
 * Extends SessionData and binds one presenter, so that response handlers can call back into the
 * presenter that made the request.
 */
package app.notify.callback;

import app.core.SessionData;

public class PresenterCallbackHolder extends SessionData {
    public final PresenterView presenterView;

    public PresenterCallbackHolder(PresenterView presenterView) {
        this.presenterView = presenterView;
    }
}
