/*
 * SessionData subclass holding the Routable passed in as listener; ArrowNetPaymentCallback reads
 * this field to reach its presenter.
 */
package app.payment.callbacks;

import app.contract.service.Routable;
import app.core.SessionData;

public class ArrowNetSessionListener extends SessionData implements Routable.RoutableListener
{
    public final Routable listener;

    public ArrowNetSessionListener(Routable listener)
    {
        this.listener = listener;
    }
}
