/*
 * Turns the replies of the payment flow's API calls into calls on the view, which every method
 * casts to FendafenUserInputFragment. The bridge is a CallbackHolder built around this presenter;
 * it supplies the MSISDN and token for the follow-up requests it starts. sendPaymentMessage builds
 * a text command from the public number fields and sends it as a transaction, with the reply going
 * to a StatusCallback. checkTransactionStatus then reports the outcome or polls again while the
 * transaction is pending. Failures in showServiceCharge are also reported to the SimpleTransaction
 * singleton through verify(false, ...).
 */
package app.fendafen.payment.callback;

import android.os.Handler;

import com.velvivan.brividex.Features.internet.palsnet.view.FendafenUserInputFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import fendafen.model.FendafenResponse;
import app.transaction.simple.SimpleTransaction;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Drives the payment steps: service charge, balance, payment message and status check. The view
 * must be a FendafenUserInputFragment.
 */
public class PaymentPresenter extends BasePresenter implements Presenter, InputView.InputViewListener {

	public final InputView view;
	public final CallbackHolder bridge;

	/**
	 * These are read only by sendPaymentMessage, so they must be set before its reply arrives; a
	 * null field is appended as the text "null".
	 */
	public String senderNumber,receiverNumber,provider,reference;

	public PaymentPresenter(InputView view) {
		this.view = view;
		bridge = new CallbackHolder(this);
	}

	public void showResponse(CommissionResponse response,String message) {
		if (response==null) {
			((FendafenUserInputFragment) view).onCommissionResult(null,message);
		} else {
			// With response code 100, status codes 0, 2, 4, 5 and 6 pass the response on, while 1
			// and 3 pass null with the description. Any other status code leaves the view
			// untouched.
			if (response.getResponseCode() == 100) {
				switch (response.getStatusCode()) {
					case 0:
					case 2:
					case 4:
					case 5:
					case 6:
						((FendafenUserInputFragment) view).onCommissionResult(response,response.getResponseDescription());
						break;
					case 1:
					case 3:
						((FendafenUserInputFragment) view).onCommissionResult(null, response.getResponseDescription());
						break;
				}
			} else {
				((FendafenUserInputFragment) view).onCommissionResult(null, response.getResponseDescription());
			}
		}
	}

	public void showServiceCharge(TransactionDetails response,String message) {
		((FendafenUserInputFragment) view).setProgressVisible(false,"");
		if (response==null) {
			((FendafenUserInputFragment) view).showErrorScreen(message,null);
			// Every failure path here also calls verify(false, ...) on SimpleTransaction, with the
			// same text the view is given.
			SimpleTransaction.getInstance().verify(false, message);
		} else {
			if (response.getResponseCode() == 100) {
				try {
					// A null or non-numeric amount throws here, and the catch below turns that
					// into the parse-failure message.
					double commissionAmount = Double.parseDouble(response.getCommissionAmount());
					double chargeAmount = Double.parseDouble(response.getChargeAmount());
					String cashback = "";
					String charge = "";

					// Only a positive amount whose receiver or payer code is 0 is shown. For
					// example, a commission of "2.5" with receiver 0 gives cashback "2.5", and a
					// charge of "10" with payer 0 gives "10.0". Any other receiver or payer code
					// leaves the string empty.
					if (commissionAmount > 0 && response.getCommissionReceiver() == 0) {
						cashback = String.valueOf(commissionAmount);
					}

					if (chargeAmount > 0 && response.getChargePayer() == 0) {
						charge = String.valueOf(chargeAmount);
					}

					CashBackInfo info = new CashBackInfo(cashback,charge,
							response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());

					info.actualReward = response.getActualRewardValue();
					info.rewardCustomerGroup = response.getRewardCustGroup();
					info.rewardMultiplier = response.getRewardMultiplier();
					info.totalAmount = response.getTotalAmount();
					((FendafenUserInputFragment) view).showCashBackInfo(info,"");
				} catch (Exception e) {
					((FendafenUserInputFragment) view).showCashBackInfo(null,"Unable to parse service charge details.");
					SimpleTransaction.getInstance().verify(false, "Unable to parse service charge details.");
				}
			} else {
				((FendafenUserInputFragment) view).showCashBackInfo(null, response.getResponseDescription());
				SimpleTransaction.getInstance().verify(false, response.getResponseDescription());
			}
		}
	}

	public void sendPaymentMessage(BaseResponse response,String message) {
		((FendafenUserInputFragment) view).setProgressVisible(false,"");
		if (response==null) {
			((FendafenUserInputFragment) view).showErrorScreen(message, null);
		} else {
			// Response codes 100 and 0 both count as success here.
			if (response.getResponseCode() == 100 || response.getResponseCode() == 0) {

				String referenceId = response.getReferenceId();

				((FendafenUserInputFragment) view).setProgressVisible(true, "Requesting...");
				// The body is "PMNT", then the receiver and a space, then what appendFourStrings
				// adds from sender, space, referenceId and space in that order, then the provider,
				// a space and the reference.
				StringBuilder messageBody = new StringBuilder();
				messageBody.append("PMNT ");
				messageBody.append(receiverNumber).append(" ");
				AppUtils.appendFourStrings(messageBody, senderNumber, " ", referenceId, " ");
				messageBody.append(provider).append(" ").append(reference);

				JsonObject request = new JsonObject();
				request.addProperty("Msisdn", bridge.getMsisdn());
				request.addProperty("MessageBody", messageBody.toString());

				// The reply goes to a StatusCallback on the same bridge, so its result comes back
				// through checkTransactionStatus.
				ApiClient.createService()
						.transaction(bridge.getToken(), request)
						.enqueue(new ApiCallback<>(new StatusCallback(bridge)));
			} else {
				((FendafenUserInputFragment) view).showErrorScreen(response.getResponseDescription(), null);
			}
		}
	}

	public void showLookupResult(FendafenResponse lookupResult,String message) {
		// Success is a response description of exactly "0"; a null description throws. The
		// description is the message on both non-null paths.
		if (lookupResult==null) {
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).onLookupResult(null,message);
		} else if (lookupResult.getResponseDescription().equals("0")){
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).onLookupResult(lookupResult,lookupResult.getResponseDescription());
		} else {
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).onLookupResult(null,lookupResult.getResponseDescription());
		}
	}

	public void checkTransactionStatus(TransactionResponse response,String message) {
		// A null response or any code other than 100 or 105 is a failure, with a null response
		// passed to the view; 105 means the transaction is still pending.
		if (response==null) {
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).showTransactionResponse(null, message);
		} else if (response.getResponseCode() == 100) {
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).showTransactionResponse(response, response.getResponseDescription());
		} else if (response.getResponseCode() == 105) {
			((FendafenUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
			// Pending transaction: query its status again after a delay
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Runs 5000 ms later on the Handler's thread. The re-query reports to
					// StatusCallback, so its answer lands in checkTransactionStatus, and a further
					// 105 queries again.
					String transactionId = response.getTransactionId();
					// The same holder supplies the phone number and is passed to the new
					// StatusCallback, so the repeated query reports to this presenter.
					CallbackHolder holder = PaymentPresenter.this.bridge;
					String phone = holder.getMsisdn();
					String token = PaymentPresenter.this.bridge.getToken();

					JsonObject params = new JsonObject();
					AppUtils.putTwoParams(params, phone, "MSISDN", transactionId, "TransactionId")
							.verifyTransaction(token, params)
							.enqueue(new ApiCallback<>(new StatusCallback(holder)));
				}
			}, 5000L);
		} else {
			((FendafenUserInputFragment) view).setProgressVisible(false,"");
			((FendafenUserInputFragment) view).showTransactionResponse(null, response.getResponseDescription());
		}
	}
}
