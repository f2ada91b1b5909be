/*
 * Presents the general insurance flow to its input fragment. Each handler takes an API result, or
 * null with a message when the call failed, checks its response code, and drives the fragment's
 * progress indicator and screens. requestPayment builds a text payment command from the product,
 * destinationCode, pin and amount fields, which it reads when it runs, so they must be set first.
 * The reply to that command goes to a VerificationPresenter, and handleVerification polls a
 * pending transaction through a PaymentPresenter. Both share the PresenterHost built in the
 * constructor, which supplies the MSISDN and URL for both requests sent here.
 */
package app.insurance.premium.presenter2;

import android.os.Handler;

import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view.GeneralInsuranceUserInputFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.insurance.premium.response.PremiumResponse;
import app.transaction.simple.SimpleTransaction;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class GeneralInsurancePresenter extends BasePresenter
        implements PresenterView, InsuranceInputView.ViewListener {

    /**
     * Every view call below casts this to GeneralInsuranceUserInputFragment, so any other
     * InsuranceInputView fails with ClassCastException.
     */
    public final InsuranceInputView view;
    public final PresenterHost host;
    /**
     * These four values are read only by requestPayment, which places them in the payment message
     * body.
     */
    public String product;
    public String destinationCode;
    public String pin;
    public String amount;

    public GeneralInsurancePresenter(InsuranceInputView view) {
        this.view = view;
        // ServiceChargePresenter reaches this presenter through host.view, and the requests below
        // read the MSISDN and URL from the host.
        host = new PresenterHost(this);
    }

    /**
     * A null response or any code other than 100 marks the shared SimpleTransaction as failed with
     * the message that is shown to the user. Code 100 turns the amounts into a CashBackInfo for
     * the review screen.
     */
    public void handleServiceChargeResult(TransactionDetails response, String message) {
        ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((GeneralInsuranceUserInputFragment) view).showErrorScreen(message, null);
            SimpleTransaction transaction = SimpleTransaction.getInstance();
            transaction.verify(false, message);
        } else if (response.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings, and a value that is not a number lands in the
                // catch below, which reports a parse failure instead of the review.
                double commissionAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());

                // A fee is shown only when it is positive and its receiver or payer flag is 0,
                // otherwise it is empty. For example, commission "2.5" with receiver 0 gives
                // "2.5", the same with receiver 1 gives "", and "0" gives "" whatever the
                // receiver.
                String commissionAmountString = commissionAmount > 0
                        && response.getCommissionReceiver() == 0 ? String.valueOf(commissionAmount) : "";
                String chargeAmountString = chargeAmount > 0 && response.getChargePayer() == 0
                        ? String.valueOf(chargeAmount) : "";

                CashBackInfo info = new CashBackInfo(commissionAmountString,
                        chargeAmountString, response.getRewardValue(),
                        response.getDestinationFullName(), response.getDestinationMsisdn());
                // The remaining reward fields and the total are copied as returned, without
                // checks.
                info.actualReward = response.getActualRewardValue();
                info.rewardCustomerGroup = response.getRewardCustGroup();
                info.rewardMultiplier = response.getRewardMultiplier();
                info.totalAmount = response.getTotalAmount();
                ((GeneralInsuranceUserInputFragment) view).showReviewScreen(info, "");
            } catch (Exception e) {
                ((GeneralInsuranceUserInputFragment) view).showReviewScreen(null, "Unable to parse service charge details.");
                SimpleTransaction.getInstance().verify(false, "Unable to parse service charge details.");
            }
        } else {
            ((GeneralInsuranceUserInputFragment) view).showReviewScreen(null, response.getResponseDescription());
            SimpleTransaction.getInstance().verify(false, response.getResponseDescription());
        }
    }

    /**
     * The response comes from an earlier step, and its reference id is placed in the payment
     * command.
     */
    public void requestPayment(BaseResponse response, String message) {
        ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
        // A null response shows the error screen with message, and any code other than 100 and 0
        // shows it with the response description; nothing is sent.
        if (response == null) {
            ((GeneralInsuranceUserInputFragment) view).showErrorScreen(message, null);
        } else if (response.getResponseCode() != 100 && response.getResponseCode() != 0) {
            ((GeneralInsuranceUserInputFragment) view).showErrorScreen(response.getResponseDescription(), null);
        } else {
            String referenceId = response.getReferenceId();
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(true, "Requesting...");
            // The body begins "PMNT <destinationCode> ", then the strings passed to
            // appendFourStrings, then "<amount> <pin>".
            StringBuilder sb = new StringBuilder();
            sb.append("PMNT ");
            sb.append(destinationCode);
            sb.append(" ");
            AppUtils.appendFourStrings(sb, product, " ",
                    referenceId, " ");
            sb.append(amount);
            sb.append(" ");
            sb.append(pin);
            String messageBody = sb.toString();
            JsonObject params = new JsonObject();
            // The request carries only the caller's MSISDN and the command text, under these two
            // keys.
            params.addProperty("Msisdn", host.getMsisdn());
            params.addProperty("MessageBody", messageBody);
            // The reply goes to a new VerificationPresenter on the same host, not back to this
            // method.
            ApiClient.createService()
                    .transaction(host.getUrl(), params)
                    .enqueue(new ApiCallback<>(new VerificationPresenter(host)));
        }
    }

    /**
     * Only code 100 with status 0, 2, 4, 5 or 6 passes the response on. Statuses 1 and 3, and any
     * code other than 100, pass null with the description, so the fragment sees a failure.
     */
    public void handlePaymentResponse(CommissionResponse response, String message) {
        if (response == null) {
            ((GeneralInsuranceUserInputFragment) view).handlePaymentResult(null, message);
            return;
        }
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((GeneralInsuranceUserInputFragment) view).handlePaymentResult(response, response.getResponseDescription());
                    break;

                case 1:
                case 3:
                    ((GeneralInsuranceUserInputFragment) view).handlePaymentResult(null, response.getResponseDescription());
                    break;

                // Any other status makes no view call at all, so the fragment gets no result for
                // this response.
                default:
                    break;
            }
        } else {
            ((GeneralInsuranceUserInputFragment) view).handlePaymentResult(null, response.getResponseDescription());
        }
    }

    /**
     * Unlike the other handlers, success here is the string code "0", and the progress indicator
     * is hidden on every path.
     */
    public void handlePremiumResponse(PremiumResponse response, String message) {
        if (response == null) {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).showInsuranceDetails(null, message);
        } else if (response.getResponseCode().equals("0")) {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).showInsuranceDetails(response, response.getResponseDescription());
        } else {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).showInsuranceDetails(null, response.getResponseDescription());
        }
    }

    /**
     * Code 100 ends the inquiry with the response, and 105 keeps the progress indicator shown and
     * polls again. A null response or any other code ends it with a message.
     */
    public void handleVerification(TransactionResponse response, String message) {
        if (response == null) {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).handleInquiryResult(null, message);
        } else if (response.getResponseCode() == 100) {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).handleInquiryResult(response, response.getResponseDescription());
        } else if (response.getResponseCode() == 105) {
            // Transaction still pending: check its status again after a delay
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. The runnable fires after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final String transactionId = response.getTransactionId();
                    // The MSISDN and URL are read from host when the delay ends, not when the poll
                    // was scheduled.
                    String msisdn = host.getMsisdn();
                    String url = host.getUrl();
                    JsonObject params = new JsonObject();
                    // The status query's reply goes to a PaymentPresenter on the same host, and
                    // this method schedules no further poll itself.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN",
                            transactionId, "TransactionId")
                            .getTransactionResult(url, params)
                            .enqueue(new ApiCallback<>(new PaymentPresenter(host)));
                }
            }, 5000L);
        } else {
            ((GeneralInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((GeneralInsuranceUserInputFragment) view).handleInquiryResult(null, response.getResponseDescription());
        }
    }
}
