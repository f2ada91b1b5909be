/*
 * Routes the result of the VirtualNet payment transaction, as enqueued by
 * VirtualNetBillPaymentCallback, to VirtualNetBillPaymentPresenter.verifyTransaction. Each
 * callback checks isDetached on the presenter taken from the owning VirtualNetPaymentHandler. When
 * the flag is set, it calls verifyTransaction directly; otherwise it adds a PokharaNet notifier
 * task, carrying this callback and the result or message, to the presenter's disposables. Success
 * passes the TransactionResponse with an empty message, and errors pass null with the message.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillItem;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

public class VirtualNetTransactionCallback implements ApiCallback.ResponseListener
{
	//////////////////////////////////////////////////////////////////////////////
	// member variables

	public final VirtualNetPaymentHandler owner;
	/**
	 * When built by VirtualNetBillPaymentCallback, this holds the MSISDN and MessageBody body,
	 * kept so a network error can be reported with it.
	 */
	public final JsonObject request;

	//////////////////////////////////////////////////////////////////////////////
	// constructors

	public VirtualNetTransactionCallback(VirtualNetPaymentHandler controller, JsonObject req)
	{
		owner = controller;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementation of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		// Unchecked cast: another payload type throws before the presenter is reached.
		TransactionResponse res = (TransactionResponse) payload;
		BillItem l = owner.presenter;
		BasePresenter p = (BasePresenter) l;
		if (p.isDetached)
		{
			((VirtualNetBillPaymentPresenter) l).verifyTransaction(res, "");
		}
		else
		{
			PokharaNetResponseNotifier x = new PokharaNetResponseNotifier(this, res);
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
			((VirtualNetBillPaymentPresenter) l).verifyTransaction(null, message);
		}
		else
		{
			PokharaNetStatusNotifier x = new PokharaNetStatusNotifier(this, message);
			p.disposables.addTask(x);
		}
		// Unlike the other VirtualNet callbacks, this report uses the transaction debug format.
		// HTTP errors are not reported.
		owner.reportError
			(
				PaymentModule.VIRTUAL_NET_PAYMENT_MODULE,
				DebugFormat.DEBUGGER_TRANSACTION_FORMAT,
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
			((VirtualNetBillPaymentPresenter) l).verifyTransaction(null, message);
		}
		else
		{
			PokharaNetErrorNotifier x = new PokharaNetErrorNotifier(this, message);
			p.disposables.addTask(x);
		}
	}
}
