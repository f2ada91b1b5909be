/*
 * Drives the Loop internet bill payment screen: it turns server replies into calls on the fragment
 * and into analytics events. A ServiceContext built around this presenter holds the MSISDN and
 * access token used for requests. Bill lookups and charge reviews are shown directly. A payment
 * reply with code 100 sends a transaction request carrying a text payment message, and a
 * verification reply of 105 schedules a TransactionStatusPoller to ask for the result again after
 * eight seconds. Failures hide progress and show either the server description or the given
 * message, and many of them also record a failed analytics event.
 */
package loop.internet.presenter;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.internet.loop.view.LoopInternetFragment;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.wallet.callback.ServiceContext;
import app.wallet.callback.StatusEventHandler;
import app.wallet.response.ApiResponse;
import app.wallet.service.PaymentCallback;

import loop.internet.contract.BillPresenterContract;

public class LoopInternetPresenter extends BasePresenter implements PaymentCallback.Listener, BillPresenterContract {
    /**
     * Both must be set before onPaymentResponse, because they go into the payment message.
     */
    public String pin;
    public String amount;
    /**
     * Declared as a PaymentCallback, but every callback below casts it to LoopInternetFragment, so
     * any other implementation fails with a ClassCastException.
     */
    public final PaymentCallback view;
    public final ServiceContext serviceContext;

    public LoopInternetPresenter(PaymentCallback view) {
        this.view = view;
        // Created once per presenter and read again by TransactionStatusPoller for the MSISDN and
        // token, so both requests use the same credentials.
        serviceContext = new ServiceContext(this);
    }

    @Override
    public void onUserDetailsResponse(ApiResponse response, String message) {

        LoopInternetFragment fragment = (LoopInternetFragment) view;
        fragment.setProgressVisible(false, "");

        // A null response means the call itself failed, so only the passed message is available to
        // show.
        if (response == null) {
            fragment.showBillDetails(null, message);

            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
            return;
        }

        // Here the success code is the string "0", compared ignoring case, unlike the integer 100
        // checked by the other callbacks.
        if (response.getResponseCode().equalsIgnoreCase("0")) {
            fragment.showBillDetails(response, "");

        } else {
            fragment.showBillDetails(null, response.getResponseDescription());

            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }

    @Override
    public void onServiceChargeResponse(TransactionDetails response, String message) {
        LoopInternetFragment fragment = (LoopInternetFragment) view;
        fragment.setProgressVisible(false, "");

        if (response == null) {
            fragment.showTransactionReview(null, message);

            InternetEvent.getInstance().trackInternetVerified(false, message);
            return;
        }

        // Only code 100 builds a review; any other code shows the server description and records a
        // failed verification.
        if (response.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings; a non-numeric value throws and lands in the
                // catch below, which shows a generic error and records no analytics.
                double cashBackAmount = Double.parseDouble(response.getCommissionAmount());
                double charges = Double.parseDouble(response.getChargeAmount());

                String incentive = "";
                // Cashback is shown only when it is positive and the receiver flag is 0. For
                // example, a commission of "5" with receiver 0 gives incentive "5.0", while
                // receiver 1 gives "".
                if (cashBackAmount > 0 && response.getCommissionReceiver() == 0) {
                    incentive = String.valueOf(cashBackAmount);
                }

                String charge = "";
                // The same rule applies to charges: a positive amount with payer 0 is shown,
                // otherwise the charge stays empty.
                if (charges > 0 && response.getChargePayer() == 0) {
                    charge = String.valueOf(charges);
                }

                CashBackInfo cashBackInfo = new CashBackInfo(incentive, charge, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();

                fragment.showTransactionReview(cashBackInfo, "");
            } catch (Exception e) {
                fragment.showTransactionReview(null, "Unable to parse service charge details.");
                fragment.showMessage("Invalid cashback amount.");
            }
        } else {
            fragment.showTransactionReview(null, response.getResponseDescription());

            InternetEvent.getInstance().trackInternetVerified(false, response.getResponseDescription());
        }
    }

    public void onPaymentResponse(BaseResponse response, String message) {
        LoopInternetFragment fragment = (LoopInternetFragment) view;

        if (response == null) {
            fragment.setProgressVisible(false, "");
            fragment.handlePaymentResponse(null, message);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
            return;
        }

        // On success the progress indicator stays visible, because the transaction request sent
        // below is still pending; its reply goes to the StatusEventHandler built on
        // serviceContext.
        if (response.getResponseCode() == 100) {
            String referenceId = response.getReferenceId();

            fragment.setProgressVisible(true, "Performing your transaction...");

            StringBuilder messageBody = new StringBuilder();
            messageBody.append("PMNT LOOPNET ");
            messageBody.append(amount).append(" ").append(referenceId).append(" LOOP ");
            // Example: amount "500", reference "R9", PIN "1234" gives "PMNT LOOPNET 500 R9 LOOP
            // 1234". A null field is appended as "null".
            String paymentMessage = messageBody.append(pin).toString();

            ServiceContext handler = this.serviceContext;
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("MSISDN", handler.getMsisdn());
            requestBody.addProperty("MessageBody", paymentMessage);
            ApiClient.createService().transaction(handler.getAccessToken(), requestBody).enqueue(new ApiCallback<>(new StatusEventHandler(handler)));
        } else {
            fragment.setProgressVisible(false, "");
            fragment.handlePaymentResponse(null, response.getResponseDescription());

            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }

    @Override
    public void onRechargeResponse(CommissionResponse response, String message) {
        LoopInternetFragment fragment = (LoopInternetFragment) view;
        fragment.setProgressVisible(false, "");

        if (response == null) {
            fragment.handleLoopResponse(null, message);
            return;
        }

        if (response.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 pass the response on, and 1 and 3 pass null with the
            // description. Any other status makes no fragment call, leaving only the hidden
            // progress indicator.
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 5:
                    fragment.handleLoopResponse(response, "");
                    break;
                case 4:
                case 6:
                    fragment.handleLoopResponse(response, "");
                    break;
                case 1:
                case 3:
                    fragment.handleLoopResponse(null, response.getResponseDescription());
                    break;
                default:
                    break;
            }
        } else {
            fragment.handleLoopResponse(null, response.getResponseDescription());
        }
    }

    @Override
    public void onVerificationResponse(TransactionResponse response, String message) {
        LoopInternetFragment fragment = (LoopInternetFragment) view;

        if (response == null) {
            fragment.setProgressVisible(false, "");
            fragment.handlePaymentResponse(null, message);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
            return;
        }

        if (response.getResponseCode() == 100) {
            fragment.setProgressVisible(false, "");
            // The transaction id is tracked before the fragment receives the successful response.
            InternetEvent.getInstance().trackTransactionId(response.getTransactionId());
            fragment.handlePaymentResponse(response, "");
        } else if (response.getResponseCode() == 105) {
            // Status 105: check the transaction again after a delay
            fragment.setProgressVisible(true, "Verifying your transaction...");
            // The no-argument Handler posts to the calling thread's Looper, so this must run on a
            // thread that has one. Each 105 reply schedules one more check, and this method sets
            // no limit on repeats.
            new Handler().postDelayed(new TransactionStatusPoller(this, response), 8000);
        } else {
            fragment.setProgressVisible(false, "");
            fragment.handlePaymentResponse(null, response.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }
}
