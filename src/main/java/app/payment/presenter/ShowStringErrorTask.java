/*
 * Runs handleProductListResult with a null response and the stored text, so updateItems gets no
 * items and that message; ProductListCallback posts it for HTTP errors.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowStringErrorTask implements EcommerceWebController.Task {
	public final ProductListCallback callback;
	public final String message;

	public ShowStringErrorTask(ProductListCallback productListCallback, String errorMessage) {
		callback = productListCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleProductListResult(null, message);
	}
}
