/*
 * Turns the results of four asynchronous API calls in the payment flow into updates on the payment
 * screen. Three handlers, onServiceResult, onServiceChargeResult and onVerifyResult, only route a
 * response or an error text to the view. onPaymentResult goes further. On success it builds a
 * space-separated message body from the four public fields and the response's reference id, then
 * sends a follow-up transaction request whose result goes to RecordPresenter. onVerifyResult
 * polls: code 105 schedules a transaction-result query five seconds later, handled by
 * NotifyPresenter.
 */
package app.ralrirel.presenter;

import android.os.Handler;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;

import com.google.gson.JsonObject;

/**
 * Presenter for the RALRIREL payment screen. Every result is pushed to a view that is cast to
 * RALRIRELUserInputFragment, so any other RalrirelContract implementation fails with ClassCastException.
 */
public class RalrirelPaymentPresenter extends BasePresenter implements RalrirelView, RalrirelContract.Callback {
    /**
     * Built around this presenter. It supplies the msisdn and token for each follow-up request and
     * is handed to RecordPresenter and NotifyPresenter.
     */
    public final RalrirelPresenterHolder presenterHolder;
    public final RalrirelContract view;

    /**
     * These four fields are read only when onPaymentResult builds the message body, and this class
     * never assigns them. Callers must set them before a successful payment result arrives.
     */
    public String serviceCode;
    public String merchantCode;
    public String referenceNumber;
    public String accountId;

    public RalrirelPaymentPresenter(RalrirelContract view) {
        this.view = view;
        presenterHolder = new RalrirelPresenterHolder(this);
    }

    @Override
    public void onPaymentResult(TransactionResponse response, String errorMessage) {
        ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
        // A null response shows the error screen with errorMessage, and a code other than 100
        // or 0 shows it with the response description.
        if (response == null) {
            ((RALRIRELUserInputFragment) view).showErrorScreen(errorMessage, null);
        } else if (response.getResponseCode() != 100 && response.getResponseCode() != 0) {
            ((RALRIRELUserInputFragment) view).showErrorScreen(response.getResponseDescription(), null);
        } else {
            // The reference id of the accepted payment becomes one token of the message body.
            String transactionId = response.getReferenceId();
            ((RALRIRELUserInputFragment) view).setProgressVisible(true, "Requesting...");
            // With accountId "A1", the builder holds "PMNT A1 " after the next line. Because
            // description is the same builder, every later append lands in this one buffer.
            StringBuilder stringBuilder = new StringBuilder("PMNT ").append(accountId);
            StringBuilder description = stringBuilder.append(" ");
            AppUtils.appendFourStrings(description, merchantCode, " ", transactionId, " ");
            String orderDescription = description.append(serviceCode).append(" ").append(referenceNumber).toString();
            // The request body carries the msisdn under "Msisdn" and the built text under
            // "MessageBody".
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", presenterHolder.getMsisdn());
            params.addProperty("MessageBody", orderDescription);

            // The "Requesting..." progress set above is not hidden here. It stays up until the
            // follow-up result is handled.
            RalrirelPresenterHolder repository = presenterHolder;
            ApiClient.createService().transaction(repository.getToken(), params)
                    .enqueue(new ApiCallback<>(new RecordPresenter(repository)));
        }
    }

    @Override
    public void onServiceResult(CommissionResponse response, String errorMessage) {
        ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
        // Here failures are reported through onPaymentResponse with a null response rather than
        // through the error screen.
        if (response == null) {
            ((RALRIRELUserInputFragment) view).onPaymentResponse(null, errorMessage);
        } else if (response.getResponseCode() != 100) {
            ((RALRIRELUserInputFragment) view).onPaymentResponse(null, response.getResponseDescription());
        } else {
            // Only code 100 reaches this switch. Statuses 0, 2, 4, 5 and 6 pass the response on, 1
            // and 3 pass null, and any other status only hides the progress above.
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6: {
                    ((RALRIRELUserInputFragment) view).onPaymentResponse(response, response.getResponseDescription());
                    break;
                }
                case 1:
                case 3:
                    ((RALRIRELUserInputFragment) view).onPaymentResponse(null, response.getResponseDescription());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onServiceChargeResult(TransactionDetails response, String errorMessage) {
        ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
        // A null response or a code other than 100 opens the review screen with no CashBackInfo
        // and the error text.
        if (response == null) {
            ((RALRIRELUserInputFragment) view).showReviewScreen(null, errorMessage);
        } else if (response.getResponseCode() != 100) {
            ((RALRIRELUserInputFragment) view).showReviewScreen(null, response.getResponseDescription());
        } else {
            try {
                // A null amount makes parseDouble throw NullPointerException and a non-numeric one
                // throws NumberFormatException. Both land in the catch below, which shows a fixed
                // message.
                double commissionAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                // Commission is shown only when it is positive and the receiver flag is 0. For
                // example, "12" with receiver 0 gives "12.0", while receiver 1 or amount "0" gives
                // an empty string.
                String commission = commissionAmount > 0 && response.getCommissionReceiver() == 0 ? String.valueOf(commissionAmount) : "";
                // The same rule applies to the charge with payer flag 0, and the result fills the
                // rewardPoints slot of CashBackInfo.
                String rewardPoints = chargeAmount > 0 && response.getChargePayer() == 0 ? String.valueOf(chargeAmount) : "";
                String rewardValue = response.getRewardValue();
                String destinationFullName = response.getDestinationFullName();
                String destinationMsisdn = response.getDestinationMsisdn();
                CashBackInfo cashBackInfo = new CashBackInfo(commission, rewardPoints, rewardValue, destinationFullName, destinationMsisdn);
                // These values are copied without parsing, so they cannot reach the catch.
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                ((RALRIRELUserInputFragment) view).showReviewScreen(cashBackInfo, "");
            } catch (Exception e) {
                ((RALRIRELUserInputFragment) view).showReviewScreen(null, "Unable to parse service charge details.");
            }
        }
    }

    @Override
    public void onVerifyResult(TransactionResponse response, String errorMessage) {
        // The progress indicator is hidden in every branch except code 105, which keeps it visible
        // while the retry waits.
        if (response == null) {
            ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
            ((RALRIRELUserInputFragment) view).onVerifyResult(null, errorMessage);
        } else {
            if (response.getResponseCode() == 100) {
                ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
                ((RALRIRELUserInputFragment) view).onVerifyResult(response, response.getResponseDescription());
            } else if (response.getResponseCode() == 105) {
                ((RALRIRELUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The query fires 5000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The transaction id comes from the captured pending response, while
                        // msisdn and token are read when the runnable runs, not when it is
                        // scheduled.
                        String transactionId = response.getTransactionId();
                        RalrirelPresenterHolder repository = presenterHolder;
                        String msisdn = repository.getMsisdn();
                        String token = presenterHolder.getToken();
                        JsonObject params = new JsonObject();
                        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                                .getTransactionResult(token, params)
                                .enqueue(new ApiCallback<>(new NotifyPresenter(repository)));
                    }
                }, 5000);
            } else {
                ((RALRIRELUserInputFragment) view).setProgressVisible(false, "");
                ((RALRIRELUserInputFragment) view).onVerifyResult(null, response.getResponseDescription());
            }
        }
    }
}
