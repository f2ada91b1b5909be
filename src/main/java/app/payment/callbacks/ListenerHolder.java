/*
 * Extends SessionData and keeps the given Flaggable in the final field listener, adding no
 * behaviour of its own.
 */
package app.payment.callbacks;


import app.core.SessionData;
import app.contract.service.Flaggable;
public class ListenerHolder extends SessionData implements Flaggable.FlaggableListener {
    public final Flaggable listener;

    public ListenerHolder(Flaggable flaggableListener) {
        this.listener = flaggableListener;
    }

}
