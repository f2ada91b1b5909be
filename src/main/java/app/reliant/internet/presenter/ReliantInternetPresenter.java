/*
 * Turns server replies from the Reliant internet payment flow into calls on the view, which is
 * cast to ReliantInternetFragment (any other view type throws ClassCastException), and records
 * failed steps in InternetEvent. Each handler receives either a parsed response or null plus an
 * error string. A successful payment reply starts a second transaction request whose message body
 * uses reliantCode and transactionId, so both must be set first. A verification reply with code
 * 105 posts a VerificationTask, which asks the server for that transaction's result again.
 */
package app.reliant.internet.presenter;

import android.os.Handler;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.reliant.internet.callback.ReliantInternetCallback;
import app.fendafen.model.response.ApiResponse;
import app.fendafen.service.FendafenCallback;
import app.fendafen.tasks.PresenterHolder;
import app.fendafen.tasks.ProfileResponseHandler;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;

import com.google.gson.JsonObject;

public class ReliantInternetPresenter extends BasePresenter implements FendafenCallback.Listener, ReliantInternetCallback {

    /**
     * Built around this presenter; supplies the MSISDN and token for every request here and is
     * shared with VerificationTask.
     */
    public final PresenterHolder dataSource;
    /**
     * Appended as the last token of the payment message; it is a different value from the
     * reference id read from the payment reply.
     */
    public String transactionId;
    public final FendafenCallback view;
    /**
     * Placed right after "PMNT RELIANT" in the payment message; if still unset, StringBuilder
     * appends the text "null".
     */
    public String reliantCode;

    public ReliantInternetPresenter(FendafenCallback view) {
        this.view = view;
        dataSource = new PresenterHolder(this);
    }

    /**
     * Unlike the other handlers, success here is a string response code equal to "0", compared
     * ignoring case. Failure passes null and records a cashback event with "0" amounts.
     */
    public void handleStatusResult(ApiResponse response, String error) {
        ReliantInternetFragment fragment = (ReliantInternetFragment) view;
        fragment.setProgressVisible(false, "");
        if (response == null) {
            fragment.onBillDetailsFetched(null,
                    error);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, error);
            return;
        }

        if (response.getResponseCode().equalsIgnoreCase("0")) {
            fragment.onBillDetailsFetched(response, "");
        } else {
            fragment.onBillDetailsFetched(null,
                    response.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }

    public void handleServiceChargeResult(TransactionDetails detailsResponse, String error) {
        ReliantInternetFragment fragment = (ReliantInternetFragment) view;
        fragment.setProgressVisible(false, "");
        if (detailsResponse == null) {
            fragment.showRechargeReview(null,
                    error);
            InternetEvent.getInstance().trackInternetVerified(false, error);
            return;
        }

        if (detailsResponse.getResponseCode() == 100) {
            try {
                double commissionAmount = Double.parseDouble(detailsResponse.getCommissionAmount());
                double chargeAmount = Double.parseDouble(detailsResponse.getChargeAmount());

                // Example: commission "2.5" with receiver 0 gives cashback "2.5"; commission "0",
                // or any receiver other than 0, gives "". The charges line follows the same rule,
                // using the payer field.
                String cashback = (commissionAmount > 0.0) && detailsResponse.getCommissionReceiver() == 0 ? String.valueOf(commissionAmount) : "";
                String charges = (chargeAmount > 0.0) && detailsResponse.getChargePayer() == 0 ? String.valueOf(chargeAmount) : "";
                CashBackInfo cashBackInfo = new CashBackInfo(cashback, charges, detailsResponse.getRewardValue(),
                        detailsResponse.getDestinationFullName(), detailsResponse.getDestinationMsisdn());

                cashBackInfo.actualReward = detailsResponse.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = detailsResponse.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = detailsResponse.getRewardMultiplier();
                cashBackInfo.totalAmount = detailsResponse.getTotalAmount();
                fragment.showRechargeReview(cashBackInfo, "");
            } catch (Exception e) {
                fragment.showRechargeReview(null,
                        "Unable to parse service charge details.");
                fragment.showMessage("Invalid cashback amount.");
            }
        } else {
            fragment.showRechargeReview(null,
                    detailsResponse.getResponseDescription());
            InternetEvent.getInstance().trackInternetVerified(false, detailsResponse.getResponseDescription());
        }
    }

    public void handlePaymentResult(BaseResponse baseResponse, String error) {
        ReliantInternetFragment fragment = (ReliantInternetFragment) view;
        if (baseResponse == null) {
            fragment.handleRechargeResponse(null,
                    error);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, error);
            return;
        }

        if (baseResponse.getResponseCode() == 100) {
            String transactionId = baseResponse.getReferenceId();
            // Progress stays visible while the follow-up transaction request is in flight.
            fragment.setProgressVisible(true, "Performing your transaction...");
            StringBuilder stringBuilder = new StringBuilder();
            // Example: reliantCode "R1", reference "REF9" and transactionId "T7" give "PMNT
            // RELIANT R1 REF9 RELIANT T7".
            String messageBody = stringBuilder.append("PMNT RELIANT ")
                    .append(reliantCode).append(" ")
                    .append(transactionId).append(" RELIANT ")
                    .append(this.transactionId).toString();
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("MSISDN", dataSource.getMsisdn());
            requestParams.addProperty("MessageBody", messageBody);
            // The request is enqueued asynchronously, and its reply goes to a
            // ProfileResponseHandler built on the same dataSource.
            ApiClient.createService().transaction(dataSource.getToken(), requestParams).enqueue(new ApiCallback<>(new ProfileResponseHandler(dataSource)));
        } else {
            fragment.setProgressVisible(false, "");
            fragment.handleRechargeResponse(null,
                    baseResponse.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, baseResponse.getResponseDescription());
        }
    }

    public void handleVerificationResult(TransactionResponse response, String error) {
        ReliantInternetFragment fragment = (ReliantInternetFragment) view;
        if (response == null) {
            fragment.setProgressVisible(false, "");
            fragment.handleRechargeResponse(null,
                    error);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, error);
            return;
        }

        // Code 100 completes, 105 means pending, and every other code is a failure that hides
        // progress and records a cashback event.
        if (response.getResponseCode() == 100) {
            fragment.setProgressVisible(false, "");
            InternetEvent.getInstance().trackTransactionId(response.getTransactionId());
            fragment.handleRechargeResponse(response, "");
        } else if (response.getResponseCode() == 105) {
            // Transaction still pending: check its status again after 8 seconds
            fragment.setProgressVisible(true, "Verifying your transaction...");
            // A Handler built with no arguments uses the calling thread's Looper, so this must run
            // on a thread that has one or the constructor throws. Each 105 reply schedules its own
            // 8000 ms check.
            new Handler().postDelayed(new VerificationTask(this, response), 8000L);
        } else {
            fragment.setProgressVisible(false, "");
            fragment.handleRechargeResponse(null,
                    response.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }

    /**
     * Progress is hidden before any branch, so every outcome ends without the spinner.
     */
    public void handleBillResult(CommissionResponse response, String error) {
        ReliantInternetFragment fragment = (ReliantInternetFragment) view;
        fragment.setProgressVisible(false, "");

        if (response == null) {
            fragment.handleBillFailure(null,
                    error);
            return;
        }

        if (response.getResponseCode() == 100) {
            // Status codes 0, 2, 4, 5 and 6 pass the response with an empty error. Codes 1 and 3
            // pass null with the description. Any other status makes no fragment call at all.
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    fragment.handleBillFailure(response, "");
                    break;
                case 1:
                case 3:
                    fragment.handleBillFailure(null, response.getResponseDescription());
                    break;
            }
        } else {
            fragment.handleBillFailure(null, response.getResponseDescription());
        }
    }
}
