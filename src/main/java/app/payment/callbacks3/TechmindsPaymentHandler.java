/*
 * Session-backed listener that ties a BillPayer presenter to the callbacks built from it. The
 * Techminds callbacks reach the presenter through this object and call reportError on it.
 */
package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillPayer;

public class TechmindsPaymentHandler extends SessionData implements BillPayer.BillPayerListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final BillPayer presenter;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public TechmindsPaymentHandler(BillPayer p)
	{
		super();
		presenter = p;
	}
}
