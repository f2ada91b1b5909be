/*
 * SessionData subclass that only holds the Rechargeable passed to its constructor, in the final
 * field listener.
 */
package app.payment.callbacks;

import app.contract.service.Rechargeable;
import app.core.SessionData;

public class RechargeSession extends SessionData implements Rechargeable.RechargeableListener
{
    public final Rechargeable listener;

    public RechargeSession(Rechargeable listener)
    {
        this.listener = listener;
    }
}
