/*
 * Routes a TransactionResponse from an ArrowNet verification call to
 * ArrowNetPresenter.onVerificationResult. Success passes the response with an empty error string,
 * while network and HTTP failures pass null and the message. Each callback calls the presenter
 * directly when isDetached is set, and otherwise wraps the value in its own task for
 * disposables.addTask.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Routable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.ArrowNetPresenter;
import com.google.gson.JsonObject;

public class ArrownetPaymentListener implements ApiCallback.ResponseListener {

	public final ArrowNetSessionListener service;
	/**
	 * Forwarded unchanged to reportError.
	 */
	public final JsonObject errorSink;


	public ArrownetPaymentListener(ArrowNetSessionListener callback, JsonObject callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionResponse transResp = (TransactionResponse) response;
		Routable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		if (presenter.isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(transResp, "");
		}
		else {
			presenter.disposables.addTask(new SuccessNotifier(this, transResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		Routable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new AlertTask(this, throwable));
		}
		// Runs after either branch, so every network error reaches reportError with the
		// transaction debug format; HTTP errors are not reported.
		service.reportError(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Routable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new ErrorCallbackTask(this, throwable));
		}
	}
}
