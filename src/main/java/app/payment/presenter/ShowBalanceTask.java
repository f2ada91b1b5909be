/*
 * Task that BalanceCallback posts with a successful TransactionResponse. Running it hands the
 * reply to handlePaymentResult with an empty message, which may start the payment transaction
 * request.
 */
package app.payment.presenter;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowBalanceTask implements EcommerceWebController.Task {
	public final BalanceCallback callback;
	public final TransactionResponse response;

	public ShowBalanceTask(BalanceCallback balanceCallback, TransactionResponse transactionResponse) {
		callback = balanceCallback;
		response = transactionResponse;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handlePaymentResult(response, "");
	}
}
