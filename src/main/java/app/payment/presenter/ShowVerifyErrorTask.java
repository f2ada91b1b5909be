/*
 * Runs handleVerifyResult with a null response and the stored text, which hides progress and
 * reports the payment without a response; VerifyCallback posts it for HTTP errors.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowVerifyErrorTask implements EcommerceWebController.Task {
	public final VerifyCallback callback;
	public final String message;

	public ShowVerifyErrorTask(VerifyCallback verifyCallback, String errorMessage) {
		callback = verifyCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleVerifyResult(null, message);
	}
}
