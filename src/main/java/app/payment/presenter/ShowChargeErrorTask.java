/*
 * Runs handleChargeResult with null details and the stored text, which shows a review without
 * details and with that message; ChargeCallback posts it for both error kinds.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowChargeErrorTask implements EcommerceWebController.Task {
	public final ChargeCallback callback;
	public final String message;

	public ShowChargeErrorTask(ChargeCallback chargeCallback, String errorMessage) {
		callback = chargeCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleChargeResult(null, message);
	}
}
