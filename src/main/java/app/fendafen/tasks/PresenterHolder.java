/*
 * A SessionData subclass that carries the presenter every response handler and queued task reads,
 * casts and calls.
 */
package app.fendafen.tasks;

import app.core.SessionData;
import app.fendafen.service.FendafenCallback;

public class PresenterHolder extends SessionData {
    public final FendafenCallback.Listener presenter;

    public PresenterHolder(FendafenCallback.Listener presenter) {
        this.presenter = presenter;
    }
}
