/*
 * Receives the outcome of an ArrowNet review call and forwards it to the presenter held as
 * service.listener, which must be both a BasePresenter and an ArrowNetPresenter. A success passes
 * the TransactionDetails with an empty message, and both error paths pass null with the error
 * text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Routable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.ArrowNetPresenter;
import com.google.gson.JsonObject;

public class ArrownetJsonListener implements ApiCallback.ResponseListener {

	public final ArrowNetSessionListener service;
	/**
	 * Request JSON given as callId; only onNetworkError reads it, passing it to reportError along
	 * with the message.
	 */
	public final JsonObject errorSink;


	public ArrownetJsonListener(ArrowNetSessionListener callback, JsonObject callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionDetails confirmResp = (TransactionDetails) response;
		Routable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		// When isDetached is set, onReviewResult runs directly; otherwise a ArrowNetReviewNotifier
		// carrying the TransactionDetails is bound.
		if (presenter.isDetached) {
			((ArrowNetPresenter) view).onReviewResult(confirmResp, "");
		}
		else {
			presenter.disposables.addTask(new ArrowNetReviewNotifier(this, confirmResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		((ArrowNetPresenter) service.listener).onReviewResult(null, throwable);
		service.reportError(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Routable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((ArrowNetPresenter) view).onReviewResult(null, throwable);
		}
		else {
			((BasePresenter) view).disposables.addTask(new DialogNotifier(this, throwable));
		}
	}
}
