/*
 * Handles voting replies and sends every result to VotingActivity methods and to the
 * EventTicketGenericTransaction singleton. VotingRepository is built with this presenter as its
 * callback and supplies the msisdn and endpoint used for status re-queries. Service charge replies
 * drive verify and transaction status replies drive complete. The voting details and vote success
 * replies only update the screen. A status of 105 keeps the progress bar up and, after five
 * seconds, queries the transaction status again through a VotingStatusPresenterCallback that wraps
 * the repository.
 */
package app.ticketing.presenter;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.ticketing.callback.ApiErrorCallback;
import app.dmat.contract.ContractView;
import app.dmat.presenter.VotingRepository;
import app.dmat.presenter.VotingStatusPresenterCallback;
import app.ticketing.model.voting.details.VotingDetailsResponse;
import app.ticketing.model.voting.success.VoteSuccessResponse;
import app.transaction.eventticket.EventTicketGenericTransaction;
import app.api.ApiCallback;
import app.api.ApiClient;

/**
 * Voting counterpart of LanteTorPresenter. Every view call casts to VotingActivity, so the
 * view passed in must be one, or a ClassCastException is thrown on first use.
 */
public class VotingPresenter extends BasePresenter
        implements ContractView.ContractCallback, ApiErrorCallback {
    public final ContractView view;
    public final VotingRepository votingRepository;
    public String transactionId;
    public String msisdn;
    public String amount;
    // The pin and merchant code of the charge enquiry, kept for the PMNT message sent once the vote is accepted.
    public String pin;
    public String destinationCode;

    public VotingPresenter(ContractView view) {
        this.view = view;
        // The repository receives this while the constructor is still running, so votingRepository
        // is still null during VotingRepository's own constructor.
        this.votingRepository = new VotingRepository(this);
    }

    /**
     * Hides the progress bar first. Every failure shows its text through showMessageWithCode with
     * code 1, and code 100 chooses between a plain message and a success dialog by status code,
     * always using the server description.
     */
    public void handleResponse(CommissionResponse response, String message) {
        ((VotingActivity) view).showProgressBar(false, "");
        if (response == null) {
            ((VotingActivity) view).showMessageWithCode(message, 1);
        } else {
            if (response.getResponseCode() == 100) {
                // Status codes 1 and 3 show a plain message; the others a success dialog
                switch (response.getStatusCode()) {
                    case 0:
                        ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
                        break;
                    case 1:
                        ((VotingActivity) view).showMessageWithCode(response.getResponseDescription(), 1);
                        break;
                    case 2:
                        ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
                        break;
                    case 3:
                        ((VotingActivity) view).showMessageWithCode(response.getResponseDescription(), 1);
                        break;
                    case 4:
                        ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
                        break;
                    case 5:
                        ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
                        break;
                    case 6:
                        ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
                        break;
                    // Status codes beyond 0 to 6 show nothing further.
                    default:
                        break;
                }
            } else {
                ((VotingActivity) view).showMessageWithCode(response.getResponseDescription(), 1);
            }
        }
    }


    /**
     * In this flow each failure calls verify(false, ...) before the view is updated. Success
     * passes a CashBackInfo to showReview with an empty message.
     */
    public void handleServiceCharge(TransactionDetails response, String errorMessage) {
        ((VotingActivity) view).showProgressBar(false, "");
        if (response == null) {
            EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
            instance.verify(false, errorMessage);

            ((VotingActivity) view).showReview(null, errorMessage);
        } else {
            if (response.getResponseCode() == 100) {
                try {
                    // If either amount string cannot be parsed, the catch below runs and the
                    // review is shown with no info.
                    double cashBackAmount = Double.parseDouble(response.getChargeAmount());
                    double commission = Double.parseDouble(response.getCommissionAmount());
                    String commissionValue = "";
                    String chargeValue = "";
                    // Each amount is formatted only when it is positive and its flag is 0.
                    // Example: charge "15" with payer 0 and commission "0" fails this test and the
                    // next one, then matches the third branch. That gives chargeValue "Rs 15.0"
                    // and commissionValue "".
                    if (commission > 0 && response.getCommissionReceiver() == 0 && cashBackAmount > 0 && response.getChargePayer() == 0) {
                        String comm = "Rs " + String.valueOf(commission);
                        commissionValue = comm;
                        String cash = "Rs " + String.valueOf(cashBackAmount);
                        chargeValue = cash;
                    } else if (commission > 0 && response.getCommissionReceiver() == 0) {
                        String comm = "Rs " + String.valueOf(commission);
                        commissionValue = comm;
                    } else if (cashBackAmount > 0 && response.getChargePayer() == 0) {
                        String cash = "Rs " + String.valueOf(cashBackAmount);
                        chargeValue = cash;
                    }
                    // Amounts that are not shown stay as empty strings in the info.
                    CashBackInfo info = new CashBackInfo(commissionValue, chargeValue, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                    ((VotingActivity) view).showReview(info, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // The parse failure is reported to the transaction with its own text, and the
                    // screen gets a different, user-facing message.
                    EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
                    instance.verify(false, "Unable to parse JSON ");
                    ((VotingActivity) view).showReview(null, "Unable to parse service charge details.");
                }
            } else {
                // A non-100 code fails verification and shows the server description in the
                // review.
                EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
                instance.verify(false, response.getResponseDescription());
                ((VotingActivity) view).showReview(null, response.getResponseDescription());
            }
        }
    }

    /**
     * A null reply passes the caller's message. Code 100 passes the response, and any other code
     * passes only the server description.
     */
    public void handleVotingDetails(VotingDetailsResponse response, String message) {
        ((VotingActivity) view).showProgressBar(false, "");
        if (response == null) {
            ((VotingActivity) view).setVotingDetails(null, message);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                ((VotingActivity) view).setVotingDetails(response, "");
            } else {
                ((VotingActivity) view).setVotingDetails(null, response.getResponseDescription());
            }
        }
    }

    /**
     * Unlike handleVotingDetails, code 101 passes the server description, while any other non-100
     * code falls back to the caller's message.
     */
    public void handleVoteSuccess(VoteSuccessResponse response, String message) {
        ((VotingActivity) view).showProgressBar(false, "");
        if (response == null) {
            ((VotingActivity) view).processVoteResult(null, message);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                ((VotingActivity) view).processVoteResult(response, "");
            } else if (response.getResponseCode().equalsIgnoreCase("101")) {
                ((VotingActivity) view).processVoteResult(null, response.getResponseDescription());
            } else {
                ((VotingActivity) view).processVoteResult(null, message);
            }
        }
    }

    /**
     * For a null reply or an unexpected code, the view is updated before complete(false, ...)
     * runs. That is the reverse of the order in the event ticketing presenter.
     */
    public void handleTransactionStatus(TransactionResponse response, String message) {


        if (response == null) {

            ((VotingActivity) view).showProgressBar(false, "");
            ((VotingActivity) view).showMessageWithCode(message, 1);

            EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
            instance.complete(false, message);
        } else {

            // Success shows the server description in a success dialog rather than loading a
            // report object.
            if (response.getResponseCode() == 100) {
                //complete transaction


                ((VotingActivity) view).showProgressBar(false, "");

                // Code 100 stores the id in EventTicketGenericTransaction's attributes and does not
                // call complete here.
                EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
                instance.putParam("TransactionId", response.getTransactionId(), instance.attributes);
                ((VotingActivity) view).showSuccessDialog(response.getResponseDescription());
            } else if (response.getResponseCode() == 105) {

                ((VotingActivity) view).showProgressBar(true, "Verifying your transaction...");
                // Transaction still pending: query its status again after a delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The msisdn and endpoint are read from the repository when the timer
                        // fires, so any changes made during the five-second wait are picked up.
                        String msisdn = votingRepository.getMsisdn();
                        String endpoint = votingRepository.getUrl();
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty("MSISDN", msisdn);
                        // The id is taken from the captured 105 reply, so each retry asks about
                        // the same transaction.
                        requestParams.addProperty("TransactionId", response.getTransactionId());
                        // The result goes to a VotingStatusPresenterCallback built on the same
                        // repository, not straight to this presenter.
                        ApiClient.createService().getTransactionResult(endpoint, requestParams)
                                .enqueue(new ApiCallback<>(new VotingStatusPresenterCallback(votingRepository)));
                    }
                }, 5000L);
            } else {


                ((VotingActivity) view).showProgressBar(false, "");
                ((VotingActivity) view).showMessageWithCode(response.getResponseDescription(), 1);


                // Any other code fails the transaction with the server description after the
                // message is shown.
                EventTicketGenericTransaction instance = EventTicketGenericTransaction.getInstance();
                instance.complete(false, response.getResponseDescription());
            }
        }
    }


}
