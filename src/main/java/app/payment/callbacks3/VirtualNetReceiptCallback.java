/*
 * Routes the outcome of a VirtualNet receipt request back to the bill payment presenter held by
 * the handler. When the presenter's isDetached flag is set, showReviewDetails gets the details
 * with an empty message, or null with the error message. Otherwise a task wrapping this callback
 * is added to the presenter's disposables.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillItem;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class VirtualNetReceiptCallback implements ApiCallback.ResponseListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final VirtualNetPaymentHandler owner;
	public final JsonObject request;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public VirtualNetReceiptCallback(VirtualNetPaymentHandler h, JsonObject req)
	{
		owner = h;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementation of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		TransactionDetails res = (TransactionDetails) payload;
		BillItem l = owner.presenter;
		// The bill item must also be a BasePresenter and a VirtualNetBillPaymentPresenter, or
		// these casts throw ClassCastException.
		BasePresenter p = (BasePresenter) l;
		if (p.isDetached)
		{
			((VirtualNetBillPaymentPresenter) l).showReviewDetails(res, "");
		}
		else
		{
			VirtualNetReceiptTask x = new VirtualNetReceiptTask(this, res);
			p.disposables.addTask(x);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		// The dispatch runs first, so the error is delivered to the presenter or queued before the
		// request body is reported.
		onHttpError(message);
		owner.reportError
			(
				PaymentModule.VIRTUAL_NET_PAYMENT_MODULE,
				DebugFormat.DEBUGGER_JSON_FORMAT,
				request,
				message
			);
	}

	@Override
	public void onHttpError(String message)
	{
		BillItem l = owner.presenter;
		BasePresenter p = (BasePresenter) l;
		if (p.isDetached)
		{
			((VirtualNetBillPaymentPresenter) l).showReviewDetails(null, message);
		}
		else
		{
			VirtualNetErrorTask x = new VirtualNetErrorTask(this, message);
			p.disposables.addTask(x);
		}
	}
}
