/*
 * Delivers a send-money verification to SendMoneyPresenter through service.listener. Success
 * passes the TransactionResponse with an empty error string, an HTTP error passes null and the
 * message, and a network error turns into an offline-payment prompt. Each path calls the presenter
 * directly when isDetached is set, and otherwise hands a task to disposables.addTask.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Exportable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.SendMoneyPresenter;
import com.google.gson.JsonObject;

/*
Response callback for Send Money
 */

public class SendMoneyListener implements ApiCallback.ResponseListener {

	public final ExportSession service;
	/**
	 * Used only when a network error occurs, as the argument to showOfflinePayment.
	 */
	public final String recipient;
	/**
	 * Passed to reportError with the network error text.
	 */
	public final JsonObject errorSink;


	public SendMoneyListener(ExportSession callback, String recipient, JsonObject callId) {
		this.service = callback;
		this.recipient = recipient;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionResponse verifyPayment = (TransactionResponse) response;
		Exportable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		if (presenter.isDetached) {
			((SendMoneyPresenter) view).onVerifyResponse(verifyPayment, "");
		}
		else {
			// ShowSendMoneyResultTask reads the presenter back through this listener's service
			// field.
			presenter.disposables.addTask(new ShowSendMoneyResultTask(this, verifyPayment));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		// A network error shows the offline-payment option for the recipient instead of an error.
		// The error text only reaches reportError.
		Exportable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((SendMoneyPresenter) view).showOfflinePayment(recipient);
		}
		else {
			((BasePresenter) view).disposables.addTask(new NotifyFailureRunnable(this, recipient));
		}
		// Runs on both branches; HTTP errors are not reported.
		service.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Exportable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((SendMoneyPresenter) view).onVerifyResponse(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new DeliverFailureRunnable(this, throwable));
		}
	}
}
