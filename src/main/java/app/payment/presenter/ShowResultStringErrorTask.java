/*
 * Runs handleMessageResult with a null response and the stored text, so onRequestResult receives
 * null and that message; ResultCallback posts it for HTTP errors.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowResultStringErrorTask implements EcommerceWebController.Task {
	public final ResultCallback callback;
	public final String message;

	public ShowResultStringErrorTask(ResultCallback resultCallback, String errorMessage) {
		callback = resultCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleMessageResult(null, message);
	}
}
