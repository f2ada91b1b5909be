/*
 * Delivers the result of a product list request to
 * DynamicFeaturePresenter.handleProductListResult, which hides progress and passes the items or an
 * error text to updateItems. Success passes the response with an empty message. A network error
 * posts ShowErrorTask and an HTTP error posts ShowStringErrorTask; both give the handler null and
 * the error text.
 */
package app.payment.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.payment.model.ProductListResponse;

public class ProductListCallback implements ApiCallback.ResponseListener<ProductListResponse> {
	/**
	 * Its presenter must be both a BasePresenter and a DynamicFeaturePresenter, or the casts below
	 * throw ClassCastException.
	 */
	public final PresenterHolder presenter;

	public ProductListCallback(PresenterHolder presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(ProductListResponse responseContainer) {
		PresenterContract contract = presenter.presenter;
		BasePresenter basePresenter = (BasePresenter) contract;
		// With isDetached set, the handler runs on the calling thread; otherwise a task is posted
		// to the controller.
		if (basePresenter.isDetached) {
			((DynamicFeaturePresenter) contract).handleProductListResult(responseContainer, "");
		} else {
			basePresenter.disposables.post(new ShowProductListTask(this, responseContainer));
		}
	}

	@Override
	public void onNetworkError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleProductListResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowErrorTask(this, errorMessage));
		}
	}

	@Override
	public void onHttpError(String errorMessage) {
		PresenterContract contract = presenter.presenter;
		if (((BasePresenter) contract).isDetached) {
			((DynamicFeaturePresenter) contract).handleProductListResult(null, errorMessage);
		} else {
			((BasePresenter) contract).disposables.post(new ShowStringErrorTask(this, errorMessage));
		}
	}
}
