/*
 * SessionData subclass that only holds the Approvable passed to its constructor, in the final
 * field listener.
 */
package app.payment.callbacks;

import app.contract.service.Approvable;
import app.core.SessionData;

public class ApprovalSession extends SessionData implements Approvable.ApprovableListener
{
    public final Approvable listener;

    public ApprovalSession(Approvable listener)
    {
        this.listener = listener;
    }
}
