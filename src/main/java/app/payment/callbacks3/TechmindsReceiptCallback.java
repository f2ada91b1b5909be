/*
 * Routes the outcome of a receipt request back to the Techminds input presenter as review details.
 * When the presenter's isDetached flag is set, showReviewDetails is called at once. On success it
 * gets the details and an empty message, and on failure null and the error message. Otherwise a
 * task wrapping this callback is added to the presenter's disposables.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillPayer;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class TechmindsReceiptCallback implements ApiCallback.ResponseListener
{
	/////////////////////////////////////////////////////////////////////////////
	// member variables

	public final TechmindsPaymentHandler owner;
	/**
	 * The sent request body, used only when a network error is reported.
	 */
	public final JsonObject request;

	/////////////////////////////////////////////////////////////////////////////
	// constructors

	public TechmindsReceiptCallback(TechmindsPaymentHandler h, JsonObject req)
	{
		owner = h;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementations of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		// The payload must be a TransactionDetails, or this cast throws ClassCastException.
		TransactionDetails res = (TransactionDetails) payload;
		BillPayer o = owner.presenter;
		BasePresenter p = (BasePresenter) o;
		if (p.isDetached)
		{
			((TechmindsUserInputPresenter) o).showReviewDetails(res, "");
		}
		else
		{
			NtadslEntryResultTask x = new NtadslEntryResultTask(this, res);
			p.disposables.addTask(x);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		// Network errors use the same detached or queued split. The
		// request is then reported.
		onHttpError(message);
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
			((TechmindsUserInputPresenter) o).showReviewDetails(null, message);
		}
		else
		{
			// HTTP errors are not reported here; only network errors, which pass through this
			// method first, are reported.
			NtadslErrorTask x = new NtadslErrorTask(this, message);
			p.disposables.addTask(x);
		}
	}
}
