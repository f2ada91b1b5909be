/*
 * Holds the bill item that the VirtualNet callbacks cast to their presenter, alongside the session
 * data it inherits from SessionData.
 */
package app.payment.callbacks3;

import app.core.SessionData;
import app.model.api.bill.BillItem;

public class VirtualNetPaymentHandler extends SessionData implements BillItem.BillItemListener
{
	//////////////////////////////////////////////////////////////////////////////
	// member variables

	public final BillItem presenter;

	//////////////////////////////////////////////////////////////////////////////
	// constructors

	public VirtualNetPaymentHandler(BillItem billItem)
	{
		super();
		presenter = billItem;
	}
}
