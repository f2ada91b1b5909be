package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Routable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.ArrowNetPresenter;
import f.j.c.m_2;

public class ArrownetPaymentListener implements ApiCallback.ResponseListener {

	public final ArrowNetSessionListener service;
	public final m_2 errorSink;


	/**
	 * callId is only used in the debug report on network errors. service.listener must be a
	 * BasePresenter and an ArrowNetPresenter.
	 */
	public ArrownetPaymentListener(ArrowNetSessionListener callback, m_2 callId) {
		this.service = callback;
		this.errorSink = callId;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionResponse transResp = (TransactionResponse) response;
		Routable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		// When isDetached is set, the result goes straight to onVerificationResult; otherwise a
		// SuccessNotifier carrying it is bound.
		if (presenter.isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(transResp, "");
		}
		else {
			presenter.binder.bind(new SuccessNotifier(this, transResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		Routable view = service.listener;
		// Errors follow the same rule: a null result plus the message, either directly or via a
		// bound task.
		if (((BasePresenter) view).isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(null, throwable);
		}
		else {
			((BasePresenter) view).binder.bind(new AlertTask(this, throwable));
		}
		// Runs after either branch. HTTP errors are not reported.
		service.reportDebug(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, errorSink, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		Routable view = service.listener;
		if (((BasePresenter) view).isDetached) {
			((ArrowNetPresenter) view).onVerificationResult(null, throwable);
		}
		else {
			((BasePresenter) view).binder.bind(new ErrorCallbackTask(this, throwable));
		}
	}
}
