/*
 * Routes the lookup reply to PaymentPresenter.showLookupResult: the response with an empty
 * message, or null with the network or HTTP error text.
 */
package app.fendafen.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import fendafen.model.FendafenResponse;

public class LookupCallback implements ApiCallback.ResponseListener<FendafenResponse> {
	/**
	 * The presenter must be both a BasePresenter and a PaymentPresenter, or the casts throw
	 * ClassCastException.
	 */
	public final CallbackHolder holder;

	public LookupCallback(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(FendafenResponse lookup) {
		// With isDetached true the call runs directly on this thread; otherwise a task is posted
		// to disposables to make it.
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showLookupResult(lookup, "");
		} else {
			((BasePresenter) holder.presenter).disposables.post(new LookupResultTask(this, lookup));
		}
	}

	@Override
	public void onNetworkError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showLookupResult(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables.post(new LookupMessageTask(this, message));
		}
	}

	@Override
	public void onHttpError(String message) {
		if (((BasePresenter) holder.presenter).isDetached) {
			((PaymentPresenter) holder.presenter).showLookupResult(null, message);
		} else {
			((BasePresenter) holder.presenter).disposables.post(new LookupFailureTask(this, message));
		}

	}
}
