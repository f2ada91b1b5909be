/*
 * Task that ChargeCallback posts with a TransactionDetails reply. Running it passes the reply to
 * handleChargeResult, which for code 100 parses the amounts into a CashBackInfo for the review.
 */
package app.payment.presenter;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

public final class ShowChargeTask implements EcommerceWebController.Task {
	public final ChargeCallback callback;
	public final TransactionDetails response;

	public ShowChargeTask(ChargeCallback chargeCallback, TransactionDetails transactionDetails) {
		callback = chargeCallback;
		response = transactionDetails;
	}

	@Override
	public final void run() {
		((DynamicFeaturePresenter) callback.presenter.presenter).handleChargeResult(response, "");
	}
}
