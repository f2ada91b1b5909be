/*
 * Turns the results delivered by this package's callbacks into progress, error and data updates on
 * the view, and chains the payment flow. A payment result with code 100 or 0 sends a PMNT
 * transaction whose reply reaches handleVerifyResult through VerifyCallback. A reply with code 105
 * queries the transaction status once after five seconds, and the answer arrives through
 * ResultCallback in handleMessageResult. The string fields should be set before a payment result
 * arrives, because StringBuilder writes an unset one as the word null.
 */
package app.payment.presenter;

import android.os.Handler;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.payment.model.ProductListResponse;
import app.payment.model.form.DynamicFormResponse;

import com.google.gson.JsonObject;

/**
 * Turns API results into view updates through DynamicFeatureView.
 */
public class DynamicFeaturePresenter extends BasePresenter implements PresenterContract {
	public final DynamicFeatureView view;
	/**
	 * Wraps this presenter. Callbacks built here get it so their results come back to this
	 * instance, and it supplies the MSISDN and URL for follow-up requests.
	 */
	public final PresenterHolder holder;

	public DynamicFeaturePresenter(DynamicFeatureView vw) {
		view = vw;
		holder = new PresenterHolder(this);
	}

	/**
	 * These four strings are read in this class only when handlePaymentResult builds the message
	 * body.
	 */
	public String merchantCode;
	public String remarks;
	public String serviceCode;
	public String reference;
	public void handlePaymentResult(TransactionResponse response, String message) {
		view.setProgressVisible(false, "");
		if (response == null) {
			view.showErrorScreen(message, null);
		} else if (response.getResponseCode() == 100 || response.getResponseCode() == 0) {
			String txnId = response.getTransactionId();
			view.setProgressVisible(true, "Requesting...");
			// The fields are joined with single spaces in this order. Example: merchant M1,
			// service S2, transaction id 77, reference R9 and remarks ok give PMNT M1 S2 77 R9 ok.
			StringBuilder payMerchant = new StringBuilder("PMNT ");
			payMerchant.append(merchantCode);
			payMerchant.append(" ");

			payMerchant.append(serviceCode);
			payMerchant.append(" ");

			payMerchant.append(txnId);
			payMerchant.append(" ");

			payMerchant.append(reference);
			payMerchant.append(" ");

			payMerchant.append(remarks);
			String calledMessagePrefix = payMerchant.toString();

			JsonObject authAndMsg = new JsonObject();
			authAndMsg.addProperty("Msisdn", holder.getMsisdn());
			authAndMsg.addProperty("MessageBody", calledMessagePrefix);

			ApiClient.createService().transaction(holder.getUrl(), authAndMsg).enqueue(new ApiCallback<>(new VerifyCallback(holder)));
		} else {
			view.showErrorScreen(response.getResponseDescription(), null);
		}
	}

	/**
	 * Leaves the progress indicator as it is. With code 100, status codes 0, 2, 4, 5 and 6 pass
	 * the response to the view, while 1 and 3 pass null with the description.
	 */
	public void handleMessageResult(CommissionResponse response, String message) {
		if (response == null) {
			view.onRequestResult(null, message);
		} else if (response.getResponseCode() == 100) {
			switch (response.getStatusCode()) {
				case 0:
				case 2:
				case 4:
				case 5:
				case 6:
					view.onRequestResult(response, response.getResponseDescription());
					break;
				case 1:
				case 3:
					view.onRequestResult(null, response.getResponseDescription());
					break;
			}
		} else {
			view.onRequestResult(null, response.getResponseDescription());
		}
	}

	public void handleChargeResult(TransactionDetails response, String message) {
		view.setProgressVisible(false, "");
		if (response == null) {
			view.showTransactionReview(null, message);
		} else if (response.getResponseCode() == 100) {
			try {
				// A null or non-numeric amount throws here, and the catch below then shows a fixed
				// message instead of the review.
				double reward = Double.parseDouble(response.getCommissionAmount());
				double emoney = Double.parseDouble(response.getChargeAmount());

				// Each amount is shown only when it is positive and its receiver or payer flag is
				// 0; otherwise it is an empty string. Example: commission 5 with receiver 0 gives
				// 5.0, while with receiver 1 it gives an empty string.
				String rewardString = (reward > 0 && response.getCommissionReceiver() == 0) ? String.valueOf(reward) : "";
				String emoneyString = (emoney > 0 && response.getChargePayer() == 0) ? String.valueOf(emoney) : "";

				CashBackInfo cashBackInfo = new CashBackInfo(rewardString, emoneyString, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
				cashBackInfo.actualReward = response.getActualRewardValue();
				cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
				cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
				cashBackInfo.totalAmount = response.getTotalAmount();

				view.showTransactionReview(cashBackInfo, "");
			} catch (Exception ex) {
				view.showTransactionReview(null, "Unable to parse service charge details.");
			}
		} else {
			view.showTransactionReview(null, response.getResponseDescription());
		}
	}

	public void handleProductListResult(ProductListResponse response, String message) {
		view.setProgressVisible(false, "");
		if (response == null) {
			view.updateItems(null, message);
		} else if (response.getResponseCode().equalsIgnoreCase("100")) {
			view.updateItems(response.getResponseData(), "");
		} else {
			view.updateItems(null, response.getResponseDescription());
		}
	}

	public void handleFormResult(DynamicFormResponse response, String message) {
		view.setProgressVisible(false, "");
		if (response == null) {
			view.showDynamicForm(null, message);
		} else if (response.getResponseCode().equalsIgnoreCase("100")) {
			view.showDynamicForm(response.getResponseData(), "");
		} else {
			view.showDynamicForm(null, response.getResponseDescription());
		}
	}

	/**
	 * Progress stays visible only for code 105. Code 100 passes the response to onPaymentResult,
	 * and every other outcome passes null with a message.
	 */
	public void handleVerifyResult(TransactionResponse response, String message) {
		if (response == null) {
			view.setProgressVisible(false, "");
			view.onPaymentResult(null, message);
		} else if (response.getResponseCode() == 100) {
			String statusText = response.getResponseDescription();
			view.setProgressVisible(false, "");
			view.onPaymentResult(response, statusText);
		} else if (response.getResponseCode() == 105) {
			view.setProgressVisible(true, "Verifying your transaction...");

			// Transaction still pending: query its status again after a delay
			new Handler().postDelayed(
					new Runnable() {
						@Override
						public void run() {
							String tId = response.getTransactionId();

							PresenterHolder holder = DynamicFeaturePresenter.this.holder;
							String msisdn = holder.getMsisdn();
							String impreseUrl = holder.getUrl();
							JsonObject impreseParams = new JsonObject();
							impreseParams.addProperty("MSISDN", msisdn);
							impreseParams.addProperty("TransactionId", tId);

							ApiClient.createService().getTransactionResult(impreseUrl, impreseParams).enqueue(new ApiCallback<>(new ResultCallback(holder)));
						}
					}, 5000);
		} else {
			view.setProgressVisible(false, "");
			view.onPaymentResult(null, response.getResponseDescription());
		}
	}
}
