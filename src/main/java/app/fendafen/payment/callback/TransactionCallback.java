/*
 * Routes the transaction-result query's reply to PaymentPresenter.showResponse: the commission
 * response with an empty message, or null with the error text.
 */
package app.fendafen.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class TransactionCallback implements ApiCallback.ResponseListener<CommissionResponse> {
	/**
	 * The presenter must be both a BasePresenter and a PaymentPresenter, or the casts throw
	 * ClassCastException.
	 */
	public final CallbackHolder holder;

	public TransactionCallback(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(CommissionResponse response) {
		// With isDetached true showResponse is called directly; otherwise a ResultNotifyTask,
		// ErrorNotifyTask or MessageNotifyTask is posted to disposables to call it.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showResponse(response, "");
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new ResultNotifyTask(this, response));
		}
	}

	@Override
	public void onNetworkError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showResponse(null,message);
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new ErrorNotifyTask(this, message));
		}
	}

	@Override
	public void onHttpError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showResponse(null,message);
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new MessageNotifyTask(this, message));
		}
	}

}
