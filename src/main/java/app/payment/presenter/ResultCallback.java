/*
 * Delivers a transaction status result, such as the one handleVerifyResult queries after a pending
 * reply, to DynamicFeaturePresenter.handleMessageResult, which reports it through onRequestResult.
 * Success passes the response with an empty message. A network error posts ShowResultErrorTask and
 * an HTTP error posts ShowResultStringErrorTask; both give the handler null and the error text.
 */
package app.payment.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class ResultCallback implements ApiCallback.ResponseListener<CommissionResponse> {
	/**
	 * Its presenter must be both a BasePresenter and a DynamicFeaturePresenter, or the casts below
	 * throw ClassCastException.
	 */
	public final PresenterHolder presenter;

	public ResultCallback(PresenterHolder presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(CommissionResponse responseContainer) {
		PresenterContract contract = presenter.presenter;
		BasePresenter basePresenter = (BasePresenter) contract;
		// With isDetached set, the handler runs on the calling thread; otherwise a task is posted
		// to the controller.
		if (basePresenter.isDetached) {
			((DynamicFeaturePresenter) contract).handleMessageResult(responseContainer, "");
		} else {
			basePresenter.disposables.post(new ShowResultTask(this, responseContainer));
		}
	}

	@Override
	public void onNetworkError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleMessageResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowResultErrorTask(this, errorMessage));
		}
	}

	@Override
	public void onHttpError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleMessageResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowResultStringErrorTask(this, errorMessage));
		}
	}
}
