/*
 * Delivers the outcome of a PIN-change call to PinChangePresenter.onPinChangeResult through
 * service.listener. Success passes the TransactionResponse with an empty error string, going
 * through a ResponseRelayTask when the presenter is attached. Network and HTTP errors call the
 * presenter directly with null and the message, whatever isDetached says, and nothing is sent to
 * reportError.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Confirmable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.PinChangePresenter;

public class ErrorForwardingListener implements ApiCallback.ResponseListener {

	public final ArrowNetListener service;


	public ErrorForwardingListener(ArrowNetListener callback) {
		this.service = callback;
	}


	@Override
	public void onSuccess(Object response) {

		TransactionResponse confirmResp = (TransactionResponse) response;
		Confirmable view = service.listener;
		BasePresenter presenter = (BasePresenter) view;

		if (presenter.isDetached) {
			((PinChangePresenter) view).onPinChangeResult(confirmResp, "");
		}
		else {
			presenter.disposables.addTask(new ResponseRelayTask(this, confirmResp));
		}
	}


	@Override
	public void onNetworkError(String throwable) {
		((PinChangePresenter) service.listener).onPinChangeResult(null, throwable);
	}


	@Override
	public void onHttpError(String throwable) {
		((PinChangePresenter) service.listener).onPinChangeResult(null, throwable);
	}
}
