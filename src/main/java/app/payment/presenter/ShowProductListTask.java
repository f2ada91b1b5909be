/*
 * Task that ProductListCallback posts with a successful ProductListResponse. Running it passes the
 * reply to handleProductListResult, which hands the list to updateItems when the code is "100".
 */
package app.payment.presenter;

import app.payment.model.ProductListResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowProductListTask implements EcommerceWebController.Task {
	public final ProductListCallback callback;
	public final ProductListResponse response;

	public ShowProductListTask(ProductListCallback productListCallback, ProductListResponse productListResponse) {
		callback = productListCallback;
		response = productListResponse;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleProductListResult(response, "");
	}
}
