/*
 * Turns the balance request's outcome into a call to PaymentPresenter.sendPaymentMessage: a
 * response with an empty message, or a null response with the error text.
 */
package app.fendafen.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class BalanceCallback implements ApiCallback.ResponseListener<BaseResponse> {
	/**
	 * The presenter must be both a BasePresenter and a PaymentPresenter, or the casts throw
	 * ClassCastException.
	 */
	public final CallbackHolder holder;

	public BalanceCallback(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(BaseResponse result) {
		// With isDetached true the call runs directly on this thread; otherwise a task is posted
		// to disposables to make it.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).sendPaymentMessage(result, "");
		} else {
			((BasePresenter) holder.presenter).disposables.post(new BalanceResultTask(this, result));
		}
	}

	@Override
	public void onNetworkError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).sendPaymentMessage(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables.post(new BalanceMessageTask(this, message));
		}
	}

	@Override
	public void onHttpError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).sendPaymentMessage(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables.post(new BalanceFailureTask(this, message));
		}
	}

}
