/*
 * Delivers the outcome of a service charge lookup to DynamicFeaturePresenter.handleChargeResult,
 * which builds the transaction review. Success passes the details with an empty message; errors
 * pass null details and the error text.
 */
package app.payment.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {
	/**
	 * Its presenter must be a DynamicFeaturePresenter for the casts below to succeed.
	 */
	public final PresenterHolder presenter;

	public ChargeCallback(PresenterHolder presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(TransactionDetails responseContainer) {
		PresenterContract contract = presenter.presenter;
		BasePresenter basePresenter = (BasePresenter) contract;
		// With isDetached set, the handler runs on the calling thread; otherwise a task is
		// posted.
		if (basePresenter.isDetached) {
			((DynamicFeaturePresenter) contract).handleChargeResult(responseContainer, "");
		} else {
			basePresenter.disposables.post(new ShowChargeTask(this, responseContainer));
		}
	}

	@Override
	public void onNetworkError(String errorMessage) {
		// Network and HTTP errors share one path, so both become ShowChargeErrorTask when
		// isDetached is false.
		onHttpError(errorMessage);
	}

	@Override
	public void onHttpError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleChargeResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowChargeErrorTask(this, errorMessage));
		}
	}
}
