package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Approvable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.NorvolorPresenter;
import com.google.gson.JsonObject;

/*
Response callback for Norvolor payment
 */

public class NorvolorPaymentListener implements ApiCallback.ResponseListener {

	public final ApprovalSession service;
	public final JsonObject errorSink;


	/**
	 * Keeps the interactor whose listener receives the verify result; callId is only used in the
	 * debug report on network errors.
	 */
	public NorvolorPaymentListener(ApprovalSession callback, JsonObject callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionResponse verifyPayment = (TransactionResponse) response;
		Approvable view = service.listener;
		// service.listener must be both a BasePresenter and a NorvolorPresenter, or these casts
		// throw ClassCastException.
		BasePresenter presenter = (BasePresenter) view;

		// When isDetached is set, the result goes straight to the presenter; otherwise a
		// NorvolorSuccessTask carrying the response is bound instead.
		if (presenter.isDetached) {
			((NorvolorPresenter) view).onVerifyResponse(verifyPayment, "");
		}
		else {
			presenter.disposables.addTask(new NorvolorPaymentRunnable(this, verifyPayment));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		Approvable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((NorvolorPresenter) view).onVerifyResponse(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new FailureNotifyTask(this, throwable));
		}
		// Runs after either branch. HTTP errors are not reported.
		service.reportError(ErrorReporter.PaymentModule.NORVOLOR_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Approvable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((NorvolorPresenter) view).onVerifyResponse(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new NorvolorVerifyRunnable(this, throwable));
		}
	}
}
