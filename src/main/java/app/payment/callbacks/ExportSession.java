/*
 * SessionData subclass that only holds the Exportable passed to its constructor, in the final
 * field listener.
 */
package app.payment.callbacks;

import app.contract.service.Exportable;
import app.core.SessionData;

public class ExportSession extends SessionData implements Exportable.ExportableListener
{
    public final Exportable listener;

    public ExportSession(Exportable listener)
    {
        this.listener = listener;
    }
}
