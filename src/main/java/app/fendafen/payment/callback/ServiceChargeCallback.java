/*
 * Receives the service-charge reply and hands it to PaymentPresenter.showServiceCharge, passing a
 * null result and the message on errors. When the presenter's isDetached flag is true, the call is
 * made at once; otherwise a SuccessTask or FailureTask is posted to the presenter's disposables.
 */
package app.fendafen.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {
	public final CallbackHolder holder;

	public ServiceChargeCallback(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(TransactionDetails result) {
		// With isDetached false, the result is wrapped in a SuccessTask and posted rather than
		// delivered directly.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showServiceCharge(result, "");
		} else {
			((BasePresenter) holder.presenter).disposables
					.post(new SuccessTask(this, result));
		}
	}

	/**
	 * Network errors follow the same isDetached routing as the other replies.
	 */
	@Override
	public void onNetworkError(String message) {
		onHttpError(message);
	}

	@Override
	public void onHttpError(String message) {
		// An HTTP error carries no result, so the presenter gets null and the error message.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showServiceCharge(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables.post(new FailureTask(this, message));
		}
	}
}
