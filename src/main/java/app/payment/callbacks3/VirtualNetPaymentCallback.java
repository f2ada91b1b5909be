/*
 * Routes the result of a VirtualNet charge request to
 * VirtualNetBillPaymentPresenter.handleChargeResponse. Each callback takes the presenter from the
 * owning VirtualNetPaymentHandler and checks isDetached. When the flag is set, it calls the
 * presenter directly; otherwise it adds a PokharaNet notifier task, built from this callback and
 * the result or message, to the presenter's disposables. Success passes the CommissionResponse
 * with an empty message, and errors pass null with the message.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillItem;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class VirtualNetPaymentCallback implements ApiCallback.ResponseListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final VirtualNetPaymentHandler owner;
	/**
	 * Kept only so a network error can be reported together with the body that was sent.
	 */
	public final JsonObject request;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public VirtualNetPaymentCallback(VirtualNetPaymentHandler h, JsonObject req)
	{
		owner = h;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementation of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		// Unchecked cast: a payload of another type throws ClassCastException before any presenter
		// is called.
		CommissionResponse res = (CommissionResponse) payload;
		BillItem l = owner.presenter;
		BasePresenter p = (BasePresenter) l;
		if (p.isDetached)
		{
			((VirtualNetBillPaymentPresenter) l).handleChargeResponse(res, "");
		}
		else
		{
			PokharaNetPayloadNotifier x = new PokharaNetPayloadNotifier(this, res);
			p.disposables.addTask(x);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		BillItem l = owner.presenter;
		BasePresenter p = (BasePresenter) l;
		if (p.isDetached)
		{
			((VirtualNetBillPaymentPresenter) l).handleChargeResponse(null, message);
		}
		else
		{
			PokharaNetCodeNotifier x = new PokharaNetCodeNotifier(this, message);
			p.disposables.addTask(x);
		}
		// Reporting runs after dispatch on network errors only, tagged with the VirtualNet module
		// and the JSON debug format.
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
			((VirtualNetBillPaymentPresenter) l).handleChargeResponse(null, message);
		}
		else
		{
			PokharaNetErrorMessageNotifier x = new PokharaNetErrorMessageNotifier(this, message);
			p.disposables.addTask(x);
		}
	}
}
