/*
 * Routes the result of a payment-submission request to TechmindsUserInputPresenter.submitPayment.
 * Each callback reads the presenter from the owning TechmindsPaymentHandler and checks isDetached.
 * When the flag is set, it calls submitPayment directly; otherwise it adds a task carrying the
 * result or message to the presenter's disposables. Success passes the BaseResponse with an empty
 * message, and errors pass null with the message.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillPayer;
import app.model.response2.BaseResponse;
import com.google.gson.JsonObject;

public class TechmindsStatusCallback implements ApiCallback.ResponseListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final TechmindsPaymentHandler owner;
	/**
	 * Original request body, used only when reporting a network error.
	 */
	public final JsonObject request;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public TechmindsStatusCallback(TechmindsPaymentHandler h, JsonObject req)
	{
		owner = h;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementations of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		// Unchecked cast: the call this listener is attached to must yield a BaseResponse.
		BaseResponse res = (BaseResponse) payload;
		BillPayer o = owner.presenter;
		BasePresenter p = (BasePresenter) o;
		if (p.isDetached)
		{
			((TechmindsUserInputPresenter) o).submitPayment(res, "");
		}
		else
		{
			NtadslResponseNotifier x = new NtadslResponseNotifier(this, res);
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
			((TechmindsUserInputPresenter) o).submitPayment(null, message);
		}
		else
		{
			NtadslMessageNotifier x = new NtadslMessageNotifier(this, message);
			p.disposables.addTask(x);
		}
		// Network errors are reported after the result has been dispatched or queued. HTTP errors
		// are not reported here.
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
			((TechmindsUserInputPresenter) o).submitPayment(null, message);
		}
		else
		{
			NtadslStatusNotifier x = new NtadslStatusNotifier(this, message);
			p.disposables.addTask(x);
		}
	}
}
