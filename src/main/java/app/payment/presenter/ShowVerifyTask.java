/*
 * Task that VerifyCallback posts with a successful TransactionResponse. Running it passes the
 * reply to handleVerifyResult, where code 105 schedules a delayed status lookup instead of
 * finishing.
 */
package app.payment.presenter;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowVerifyTask implements EcommerceWebController.Task {
	public final VerifyCallback callback;
	public final TransactionResponse response;

	public ShowVerifyTask(VerifyCallback verifyCallback, TransactionResponse transactionResponse) {
		callback = verifyCallback;
		response = transactionResponse;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleVerifyResult(response, "");
	}
}
