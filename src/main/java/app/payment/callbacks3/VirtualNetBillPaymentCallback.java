package app.payment.callbacks3;

import app.core.SessionData;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.contract.recharge.RechargeOffer;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.bill.BillItem;
import app.payment.hons.HonsResponse;
import app.util.AppUtils;
import com.velvivan.brividex.Views.Fragments.Internet.virtual_net.VirtualNetBillPaymentFragment;
import com.google.gson.JsonObject;

/**
 * First payment step. On response code "100" it builds the payment message and sends the
 * transaction. Any other outcome shows the error screen.
 */
public class VirtualNetBillPaymentCallback implements ApiCallback.ResponseListener
{
	//////////////////////////////////////////////////////////////////////////////
	// member variables

	public final VirtualNetPaymentHandler owner;
	/**
	 * Kept for reportError when the network fails.
	 */
	public final JsonObject request;

	//////////////////////////////////////////////////////////////////////////////
	// constructors

	public VirtualNetBillPaymentCallback(VirtualNetPaymentHandler controller, JsonObject req)
	{
		owner = controller;
		request = req;
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementation of ApiCallback.ResponseListener

	@Override
	public void onSuccess(Object payload)
	{
		HonsResponse res = (HonsResponse) payload;
		BasePresenter held = (BasePresenter) owner.presenter;
		// A refusal that comes while the screen is away is held until it returns; an accepted
		// request goes on to the payment at once.
		if (!held.isDetached && (res == null || !res.getResponseCode().equalsIgnoreCase("100")))
		{
			held.disposables.addTask(() -> onSuccess(payload));
			return;
		}

		/* Get presenter from SessionData and set Progress Visible to false */
		VirtualNetBillPaymentPresenter presenter = (VirtualNetBillPaymentPresenter) owner.presenter;
		((VirtualNetBillPaymentFragment) presenter.view).setProgressVisible(false, "");

		VirtualNetBillPaymentFragment view = (VirtualNetBillPaymentFragment) presenter.view;
		// A null response shows the error screen with an empty message. The progress indicator has
		// already been hidden, so every path below starts with it off.
		if (res != null)
		{
			// Only code "100" continues, compared case-insensitively. Any other code shows the
			// server's response description.
			if (res.getResponseCode().equalsIgnoreCase("100"))
			{
				// The transaction is started from the fragment's presenter, not owner.presenter.
				// That presenter's handler supplies the MSISDN and the token.
				RechargeOffer.RechargeOfferListener fragmentPresenter = view.presenter;

				/* Parameter for message body string */
				/*PMNT VIRNET AMOUNT REFID NUMBER*/
				String amount = view.amount;
				String refId = res.getReferenceId();
				String number = view.msisdn;

				VirtualNetBillPaymentPresenter x = (VirtualNetBillPaymentPresenter) fragmentPresenter;
				((VirtualNetBillPaymentFragment) x.view).setProgressVisible(true, "Performing your transaction...");
				// For example, amount "500", reference "R7" and number "1234" give "PMNT VIRNET
				// 500 R7 1234".
				String messageBody = "PMNT VIRNET " + amount + " " + refId + " " + number;

				/* Send the payment message for the logged-in MSISDN */
				BillItem.BillItemListener listener = x.paymentApi;
				String msisdn = ((SessionData) listener).getMsisdn();
				String token = ((SessionData) x.paymentApi).getToken();
				VirtualNetPaymentHandler handler = (VirtualNetPaymentHandler) listener;
				// The same body object goes to the next callback, so its reportError logs exactly
				// what was sent.
				JsonObject body = new JsonObject();
				AppUtils.addPropertiesAndGetApi(body, msisdn, "MSISDN", messageBody, "MessageBody")
					.transaction(token, body)
					.enqueue(new ApiCallback<>(new VirtualNetTransactionCallback(handler, body)));
			}
			else
			{
				view.showErrorScreen(res.getResponseDescription(), null);
			}
		}
		else
		{
			view.showErrorScreen("", null);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		onHttpError(message);
		// Only network errors are reported. onHttpError hides progress and shows the screen, once the
		// screen is back.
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
		// An error that comes while the screen is away is held until it returns.
		if (!((BasePresenter) owner.presenter).isDetached)
		{
			((BasePresenter) owner.presenter).disposables.addTask(() -> onHttpError(message));
			return;
		}
		VirtualNetBillPaymentPresenter presenter = (VirtualNetBillPaymentPresenter) owner.presenter;

		/* Get presenter from SessionData and set Progress Visible to false */
		((VirtualNetBillPaymentFragment) presenter.view).setProgressVisible(false, "");

		((VirtualNetBillPaymentFragment) presenter.view).showErrorScreen(message, null);
	}
}
