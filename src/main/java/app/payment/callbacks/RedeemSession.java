/*
 * SessionData subclass whose constructor takes a Redeemable but keeps no reference to it.
 */
package app.payment.callbacks;

import app.contract.service.Redeemable;
import app.core.SessionData;

public class RedeemSession extends SessionData implements Redeemable.RedeemableListener
{

    public RedeemSession(Redeemable listener)
    {
    }
}
