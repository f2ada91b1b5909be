/*
 * Routes the transaction request's reply to PaymentPresenter.checkTransactionStatus: the response
 * with an empty message, or null with the network or HTTP error text.
 */
package app.fendafen.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class StatusCallback implements ApiCallback.ResponseListener<TransactionResponse> {
	/**
	 * The presenter must be both a BasePresenter and a PaymentPresenter, or the casts throw
	 * ClassCastException.
	 */
	public final CallbackHolder holder;

	public StatusCallback(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(TransactionResponse response) {
		// With isDetached true the status check runs directly on this thread; otherwise a task is
		// posted to disposables to run it.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).checkTransactionStatus(response, "");
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new StatusResultTask(this, response));
		}
	}

	@Override
	public void onNetworkError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).checkTransactionStatus(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new StatusFailureTask(this, message));
		}
	}

	@Override
	public void onHttpError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).checkTransactionStatus(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new StatusMessageTask(this, message));
		}

	}

}
