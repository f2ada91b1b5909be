/*
 * Task that DynamicFormCallback posts with a successful DynamicFormResponse. Running it passes the
 * reply to handleFormResult, which shows the form data when the code is "100", ignoring case.
 */
package app.payment.presenter;

import app.payment.model.form.DynamicFormResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowFormTask implements EcommerceWebController.Task {
	public final DynamicFormCallback callback;
	public final DynamicFormResponse response;

	public ShowFormTask(DynamicFormCallback dynamicFormCallback, DynamicFormResponse dynamicFormResponse) {
		callback = dynamicFormCallback;
		response = dynamicFormResponse;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleFormResult(response, "");
	}
}
