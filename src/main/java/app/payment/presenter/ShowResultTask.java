/*
 * Task that ResultCallback posts with a successful CommissionResponse. Running it passes the reply
 * to handleMessageResult, which filters it by response code and status code before calling the
 * view.
 */
package app.payment.presenter;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowResultTask implements EcommerceWebController.Task {
	public final ResultCallback callback;
	public final CommissionResponse response;

	public ShowResultTask(ResultCallback resultCallback, CommissionResponse commissionResponse) {
		callback = resultCallback;
		response = commissionResponse;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleMessageResult(response, "");
	}
}
