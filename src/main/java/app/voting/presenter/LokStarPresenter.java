/*
 * Receives VotingController results for event details, vote confirmation, payment, verification
 * and service charges, and turns each result into progress-bar, message or screen updates on
 * LokStarEventActivity. A confirmed paid vote becomes a PMNT command sent to the transaction API.
 * A verification result of 105 is checked again after five seconds. A free vote skips payment and
 * shows a reward dialog at once. The outcome of each transaction, failed or free, is reported to
 * the ResultStore singleton.
 */
package app.voting.presenter;

import android.os.Handler;

import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.result.ResultStore;
import app.vote.contract.VotingContract;
import app.vote.model.VoteSuccessResponse;
import app.vote.model.event.EventDetailsResponse;
import app.vote.presenter.AmountPresenter;
import app.vote.presenter.EventPresenter;
import app.vote.presenter.VotingController;
import app.voting.contract.LokStarContract;

import com.google.gson.JsonObject;

public class LokStarPresenter extends BasePresenter implements VotingContract.Callback, LokStarContract {
    /**
     * Every handler casts this to LokStarEventActivity, so passing any other VotingContract causes
     * a ClassCastException on the first callback.
     */
    public final VotingContract view;
    /**
     * Created with this presenter as its callback, so the controller's results come back to the
     * handle methods below.
     */
    public final VotingController paymentRequester;

    /**
     * destinationCode (the merchant code), amount and pin go into the payment command, so they must be set before a
     * paid vote is confirmed.
     */
    public String destinationCode;
    public String amount;
    public String pin;


    public LokStarPresenter(VotingContract view) {
        this.view = view;
        paymentRequester = new VotingController(this);
    }

    /**
     * A null response shows failureReason as a failure. A response code of 100 branches on the
     * status code, and any other response code only hides the progress bar.
     */
    public void handlePaymentResponse(CommissionResponse statusResponse, String failureReason) {
        ((LokStarEventActivity) view).showProgressBar(false, "");

        if (statusResponse == null) {
            ((LokStarEventActivity) view).showMessageWithCode(failureReason, 1);
        } else if (statusResponse.getResponseCode() == 100) {
            // For example, status 3 shows getStatusMsg as a failure with code 1, while status 5
            // shows it on the thank-you screen.
            switch (statusResponse.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((LokStarEventActivity) view).showThankYou(statusResponse.getStatusMsg());
                    break;
                case 1:
                case 3:
                    ((LokStarEventActivity) view).showMessageWithCode(statusResponse.getStatusMsg(), 1);
                    break;
                // Unknown status codes leave nothing on screen except the hidden progress bar.
                default:
                    break;
            }
        }
    }

    @Override
    public void handleCandidateStatus(EventDetailsResponse eventDetails, String failureReason) {
        ((LokStarEventActivity) view).showProgressBar(false, "");

        if (eventDetails == null) {
            ((LokStarEventActivity) view).onEventDetailsLoaded(null, failureReason);
            return;
        }

        // The codes are compared as strings. Codes other than "100" and "101" never reach
        // onEventDetailsLoaded, so the activity is not told about them.
        if (eventDetails.getResponseCode().equalsIgnoreCase("100")) {
            ((LokStarEventActivity) view).onEventDetailsLoaded(eventDetails, "");
        } else if (eventDetails.getResponseCode().equalsIgnoreCase("101")) {
            ((LokStarEventActivity) view).onEventDetailsLoaded(null, eventDetails.getResponseDescription());
        }
    }

    @Override
    public void handleVoteConfirmation(VoteSuccessResponse voteResponse, String failureReason) {
        ((LokStarEventActivity) view).showProgressBar(false, "");

        if (voteResponse == null) {
            ((LokStarEventActivity) view).showMessageWithCode(failureReason, 1);
            return;
        }

        // "100" means the vote was accepted and payment, or the free-vote path, follows. For codes
        // other than "100" and "101", failureReason is shown.
        if (voteResponse.getResponseCode().equalsIgnoreCase("100")) {
            performTransaction(voteResponse);
        } else if (voteResponse.getResponseCode().equalsIgnoreCase("101")) {
            ((LokStarEventActivity) view).showMessageWithCode(voteResponse.getResponseDescription(), 1);
        } else {
            ((LokStarEventActivity) view).showMessageWithCode(failureReason, 1);
        }
    }

    /**
     * Reads voteDetails from the activity, so LokStarNavigator must have stored the VoteRequest
     * first. The vote type is compared case-insensitively against "Free".
     */
    private void performTransaction(VoteSuccessResponse voteResponse) {
        LokStarEventActivity lokStarEventActivity = (LokStarEventActivity) view;

        if (lokStarEventActivity.voteDetails.getVoteType().equalsIgnoreCase("Free")) {

            String description = lokStarEventActivity.buildThankYouMessage(lokStarEventActivity.voteDetails);
            // Uses the stored userFullName preference, or an empty name when none is saved, giving
            // "Thank You " followed by nothing.
            String title = "Thank You " + BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
            lokStarEventActivity.showConfirmDialog(description, title, 5);

            // No payment is made for a free vote, so the transaction is recorded as successful
            // immediately and with no reason.
            ResultStore.getInstance().completeTransaction(true, null);
            return;
        }

        // Example: merchant M01, amount 50, reference R9 and pin 1234 give "PMNT M01 50 R9 1234".
        String voteValue = voteResponse.getResponseData().getRefId();
        // The presenter is read back from the activity, so that instance's destinationCode,
        // amount and pin go into the command.
        LokStarPresenter presenter = (LokStarPresenter) lokStarEventActivity.presenter;
        ((LokStarEventActivity) presenter.view).showProgressBar(true, "Performing your transaction...");

        // payment command: PMNT <destination code> <amount> <reference> <pin>
        String messageBody = "PMNT " + presenter.destinationCode + " " + presenter.amount + " " + voteValue
                + " " + presenter.pin;

        // The MSISDN comes from the same controller whose session token authorises the request
        // below.
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", presenter.paymentRequester.getMsisdn());
        params.addProperty("MessageBody", messageBody);

        VotingController requester = presenter.paymentRequester;
        // The transaction response is handled by an AmountPresenter built around this presenter's
        // controller.
        ApiClient.createService().transaction(requester.getSessionToken(), params)
                .enqueue(new ApiCallback<>(new AmountPresenter(requester)));
    }

    /**
     * null marks the transaction failed with failureReason. 100 stores the TransactionId and shows
     * thanks, 105 keeps the progress bar and checks again later, and any other code records the
     * response description as the failure.
     */
    @Override
    public void handleVerificationResponse(final TransactionResponse serviceResponse, String failureReason) {
        if (serviceResponse == null) {
            ((LokStarEventActivity) view).showProgressBar(false, "");
            ((LokStarEventActivity) view).showMessageWithCode(failureReason, 1);

            ResultStore.getInstance().completeTransaction(false, failureReason);
        }
        else if (serviceResponse.getResponseCode() == 100) {
            ((LokStarEventActivity) view).showProgressBar(false, "");
            ResultStore resultStore = ResultStore.getInstance();
            // Saves the transaction id into the ResultStore's own values map so later screens can
            // read it.
            resultStore.putParam("TransactionId", serviceResponse.getTransactionId(), resultStore.values);
            ((LokStarEventActivity) view).showThankYou(serviceResponse.getResponseDescription());
        }
        else if (serviceResponse.getResponseCode() == 105) {
            ((LokStarEventActivity) view).showProgressBar(true, "Verifying your transaction...");

            // transaction still pending, verify it again after a delay
            new Handler().postDelayed(new Runnable() {

                // Runs 5000 ms after posting. new Handler() binds to the calling thread's Looper,
                // so this handler must be called on a thread that has one, such as the main
                // thread.
                @Override
                public void run() {
                    // The check reuses the pending response's transaction id, and the result is
                    // handled by an EventPresenter around the same controller.
                    String tranId = serviceResponse.getTransactionId();
                    VotingController requester = paymentRequester;
                    String msisdn = requester.getMsisdn();
                    String token = paymentRequester.getSessionToken();

                    JsonObject rlParams = new JsonObject();
                    rlParams.addProperty("MSISDN", msisdn);
                    rlParams.addProperty("TransactionId", tranId);

                    ApiClient.createService().getTransactionResult(token, rlParams)
                            .enqueue(new ApiCallback<>(new EventPresenter(requester)));
                }
            }, 5000);
        }
        else {
            ((LokStarEventActivity) view).showProgressBar(false, "");
            ((LokStarEventActivity) view).showMessageWithCode(serviceResponse.getResponseDescription(), 1);

            ResultStore.getInstance().completeTransaction(false, serviceResponse.getResponseDescription());
        }
    }

    /**
     * Parses the charge and commission amounts, and builds display strings only for positive
     * amounts whose payer or receiver flag is 0.
     */
    @Override
    public void handleServiceChargeResponse(TransactionDetails chargeDetails, String failureReason) {
        ((LokStarEventActivity) view).showProgressBar(false, "");

        if (chargeDetails == null) {
            ((LokStarEventActivity) view).onTransactionResult(null, failureReason);
            return;
        }

        if (chargeDetails.getResponseCode() == 100) {
            try {
                // A null or non-numeric amount throws here and falls into the catch, which reports
                // a generic parse failure.
                double chargeAmt = Double.parseDouble(chargeDetails.getChargeAmount());
                double commAmt = Double.parseDouble(chargeDetails.getCommissionAmount());
                String commissionText = "";
                String chargeText = "";

                // For example, commission 2.5 with receiver 0 and charge 10 with payer 1 fail the
                // first test and match the second. That gives commissionText "Rs 2.5" and an empty
                // chargeText. A whole amount prints with a decimal, such as "Rs 10.0".
                if (commAmt > 0 && chargeDetails.getCommissionReceiver() == 0 && chargeAmt > 0 && chargeDetails.getChargePayer() == 0) {
                    commissionText = "Rs " + String.valueOf(commAmt);
                    chargeText = "Rs " + String.valueOf(chargeAmt);
                } else if (commAmt > 0 && chargeDetails.getCommissionReceiver() == 0) {
                    commissionText = "Rs " + String.valueOf(commAmt);
                } else if (chargeAmt > 0 && chargeDetails.getChargePayer() == 0) {
                    chargeText = "Rs " + String.valueOf(chargeAmt);
                }

                // Strings that no branch set stay empty, and the reward value and destination
                // details are passed through unchanged.
                CashBackInfo chargeModel = new CashBackInfo(commissionText, chargeText,
                        chargeDetails.getRewardValue(), chargeDetails.getDestinationFullName(),
                        chargeDetails.getDestinationMsisdn());
                ((LokStarEventActivity) view).onTransactionResult(chargeModel, "");
            } catch (Exception ex) {
                // Any exception here is caught, so the activity still gets a result and the screen
                // is not left waiting.
                ex.printStackTrace();
                ((LokStarEventActivity) view).onTransactionResult(null, "Unable to parse service charge details.");
            }

        } else {
            ((LokStarEventActivity) view).onTransactionResult(null, chargeDetails.getResponseDescription());
        }
    }

}
