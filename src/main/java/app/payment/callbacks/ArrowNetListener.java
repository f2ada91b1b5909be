/*
 * SessionData subclass that only holds the Confirmable passed to its constructor, in the final
 * field listener.
 */
package app.payment.callbacks;

import app.contract.service.Confirmable;
import app.core.SessionData;

public class ArrowNetListener extends SessionData implements Confirmable.ConfirmableListener
{
    public final Confirmable listener;

    public ArrowNetListener(Confirmable listener)
    {
        this.listener = listener;
    }
}
