/*
 * Runs handlePaymentResult with a null response and the stored text, so the error screen shows
 * that text; BalanceCallback posts it for network errors.
 */
package app.payment.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ShowBalanceStringErrorTask implements EcommerceWebController.Task {
	public final BalanceCallback callback;
	public final String message;

	public ShowBalanceStringErrorTask(BalanceCallback balanceCallback, String errorMessage) {
		callback = balanceCallback;
		message = errorMessage;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handlePaymentResult(null, message);
	}
}
