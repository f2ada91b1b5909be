/*
 * Runs handleFormResult with a null response and the stored text, so showDynamicForm gets no form
 * and that message; DynamicFormCallback posts it for network errors.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowFormErrorTask implements EcommerceWebController.Task {
	public final DynamicFormCallback callback;
	public final String message;

	public ShowFormErrorTask(DynamicFormCallback dynamicFormCallback, String errorMessage) {
		callback = dynamicFormCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleFormResult(null, message);
	}
}
