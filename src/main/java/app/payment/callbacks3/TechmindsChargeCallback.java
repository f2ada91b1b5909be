/*
 * Routes the outcome of a charge request back to the Techminds input presenter held by the payment
 * handler. Each callback reads the handler's presenter. When its isDetached flag is set, the
 * result goes straight to handleChargeResponse. Otherwise a task wrapping this callback and the
 * result is added to the presenter's disposables. Only network errors also report the request
 * through the handler.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillPayer;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class TechmindsChargeCallback implements ApiCallback.ResponseListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final TechmindsPaymentHandler owner;
	/**
	 * Kept only so that a network error can be reported with the body that was sent.
	 */
	public final JsonObject request;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public TechmindsChargeCallback(TechmindsPaymentHandler h, JsonObject req)
	{
		owner = h;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementations of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		// The payload must be a CommissionResponse, or this cast throws ClassCastException.
		CommissionResponse res = (CommissionResponse) payload;
		BillPayer o = owner.presenter;
		BasePresenter p = (BasePresenter) o;
		if (p.isDetached)
		{
			((TechmindsUserInputPresenter) o).handleChargeResponse(res, "");
		}
		else
		{
			NtadslDataResultTask x = new NtadslDataResultTask(this, res);
			p.disposables.addTask(x);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		BillPayer o = owner.presenter;
		BasePresenter p = (BasePresenter) o;
		if (p.isDetached)
		{
			((TechmindsUserInputPresenter) o).handleChargeResponse(null, message);
		}
		else
		{
			NtadslCodeTask x = new NtadslCodeTask(this, message);
			p.disposables.addTask(x);
		}
		// Reporting runs after the dispatch in either branch, so the error is reported whether it
		// was delivered or queued.
		owner.reportError
			(
				PaymentModule.TECHMINDS_PAYMENT_MODULE,
				DebugFormat.DEBUGGER_JSON_FORMAT,
				request,
				message
			);
	}

	@Override
	public void onHttpError(String message)
	{
		BillPayer o = owner.presenter;
		BasePresenter p = (BasePresenter) o;
		if (p.isDetached)
		{
			((TechmindsUserInputPresenter) o).handleChargeResponse(null, message);
		}
		else
		{
			NtadslStatusTask x = new NtadslStatusTask(this, message);
			p.disposables.addTask(x);
		}
	}
}
