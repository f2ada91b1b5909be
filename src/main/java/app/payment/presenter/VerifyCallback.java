/*
 * Delivers the result of a transaction request, such as the PMNT message sent by
 * handlePaymentResult, to DynamicFeaturePresenter.handleVerifyResult, which may schedule a status
 * query. Success passes the response with an empty message. A network error posts
 * ShowVerifyStringErrorTask and an HTTP error posts ShowVerifyErrorTask; both give the handler
 * null and the error text.
 */
package app.payment.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class VerifyCallback implements ApiCallback.ResponseListener<TransactionResponse> {
	/**
	 * Its presenter must be both a BasePresenter and a DynamicFeaturePresenter, or the casts below
	 * throw ClassCastException.
	 */
	public final PresenterHolder presenter;

	public VerifyCallback(PresenterHolder presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(TransactionResponse responseContainer) {
		PresenterContract contract = presenter.presenter;
		BasePresenter basePresenter = (BasePresenter) contract;
		// With isDetached set, the handler runs on the calling thread; otherwise a task is posted
		// to the controller.
		if (basePresenter.isDetached) {
			((DynamicFeaturePresenter) contract).handleVerifyResult(responseContainer, "");
		} else {
			basePresenter.disposables.post(new ShowVerifyTask(this, responseContainer));
		}
	}

	@Override
	public void onNetworkError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleVerifyResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowVerifyStringErrorTask(this, errorMessage));
		}
	}

	@Override
	public void onHttpError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleVerifyResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowVerifyErrorTask(this, errorMessage));
		}
	}
}
