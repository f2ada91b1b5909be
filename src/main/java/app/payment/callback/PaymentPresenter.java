/*
 * Drives the payment screen: it sends requests through ApiClient, and each reply returns through a
 * callback class to one of its handler methods, which decide what PaymentView shows. A status
 * reply reaches sendPaymentRequest, which posts the payment transaction; that reply reaches
 * handleTransactionStatus, and a pending one is polled after five seconds with the answer going to
 * onProviderResponse. The provider request ends in onPaymentResponse and service-charge details in
 * onServiceChargeResponse. Every request takes the MSISDN and session id from the shared
 * PresenterRef.
 */
package app.payment.callback;

import android.os.Handler;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class PaymentPresenter extends BasePresenter implements PresenterTarget {

    /**
     * Read only by sendPaymentRequest when it builds the transaction message, so they must be set
     * before it runs; a null one is appended as the text "null".
     */
    public String passcode, reference, accountNumber, userId;
    public final PaymentView view;
    public final PresenterRef presenterRef;

    public PaymentPresenter(PaymentView view) {
        this.view = view;
        this.presenterRef = new PresenterRef(this);
    }

    public void requestPaymentProvider() {

        view.showProgress(true, "Requesting...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", presenterRef.getMsisdn());
        ApiClient.createService().nchlGovtPaymentProvider(presenterRef.getSessionId(), params).enqueue(new ApiCallback<>(new PaymentCallback(presenterRef)));

    }

    /**
     * Handles the reply to the delayed status poll; it makes no showProgress call, so the progress
     * state stays as handleTransactionStatus left it.
     */
    public void onProviderResponse(CommissionResponse response, String message) {

        if (response == null)
            view.showProviderResult(null, message);

        else {

            // Only response code 100 reaches the switch; an unlisted status such as 7 matches no
            // case, so the view is not called at all.
            if (response.getResponseCode() == 100) {

                switch (response.getStatusCode()) {

                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        view.showProviderResult(response, response.getResponseDescription());
                        break;

                    case 1:

                    case 3:
                        view.showProviderResult(null, response.getResponseDescription());
                        break;
                }

            } else
                view.showProviderResult(null, response.getResponseDescription());
        }
    }

    public void onServiceChargeResponse(TransactionDetails details, String message) {

        view.showProgress(false, "");

        if (details == null)
            view.showMessage(message);


        else {

            if (details.getResponseCode() == 100) {

                try {

                    // Both amounts arrive as strings; a null or non-numeric value throws here, and
                    // the catch below shows the parse-failure message instead.
                    double commission = Double.parseDouble(details.getCommissionAmount());
                    double charge = Double.parseDouble(details.getChargeAmount());
                    String comm = "", charg = "";

                    // A fee is passed only when positive and its flag is 0, otherwise as an empty
                    // string; e.g. commission "12.5" with receiver 0 gives "12.5", with receiver 1
                    // gives "", and charge "10" with payer 0 gives "10.0" because the parsed
                    // double is reformatted.
                    if (commission > 0 && details.getCommissionReceiver() == 0)
                        comm = String.valueOf(commission);
                    if (charge > 0 && details.getChargePayer() == 0)
                        charg = String.valueOf(charge);

                    CashBackInfo info = new CashBackInfo(comm, charg,
                            details.getRewardValue(),
                            details.getDestinationFullName(), details.getDestinationMsisdn());
                    info.actualReward = details.getActualRewardValue();
                    info.rewardCustomerGroup = details.getRewardCustGroup();
                    info.rewardMultiplier = details.getRewardMultiplier();
                    info.totalAmount = details.getTotalAmount();
                    view.showServiceCharge(info, "");

                } catch (Exception e) {
                    view.showServiceCharge(null, "Unable to parse service charge details.");
                }

            } else

                view.showServiceCharge(null, details.getResponseDescription());
        }
    }

    /**
     * The response code is a string here, compared case-insensitively with "100"; on success the
     * message passed in is forwarded, and PaymentCallback always supplies it as "".
     */
    public void onPaymentResponse(PaymentProviderResponse response, String message) {

        view.showProgress(false, "");

        if (response == null)
            view.showMessage(message);

        else if (response.getResponseCode().equalsIgnoreCase("100"))
            view.showPaymentResult(response, message);

        else
            view.showMessage(response.getResponseDescription());
    }


    /**
     * Codes 100 and 0 both count as success; progress is hidden first and shown again only when
     * the transaction is actually posted.
     */
    public void sendPaymentRequest(TransactionResponse status, final String message) {

        view.showProgress(false, "");

        if (status == null)
            view.showMessage(message);

        else {

            if (status.getResponseCode() == 100 || status.getResponseCode() == 0) {

                final String transactionId = status.getReferenceId();
                view.showProgress(true, "Requesting...");

                StringBuilder message1 = new StringBuilder();
                // Builds a space-separated body: "PMNT", accountNumber, then userId and the status
                // reply's reference id via AppUtils.appendFourStrings, then passcode and
                // reference.
                message1.append("PMNT").append(" ").append(accountNumber).append(" ");
                AppUtils.appendFourStrings(message1, userId, " ", transactionId, " ");
                message1.append(passcode).append(" ").append(reference);

                JsonObject params = new JsonObject();
                params.addProperty("Msisdn", presenterRef.getMsisdn());
                params.addProperty("MessageBody", message1.toString());
                ApiClient.createService().transaction(presenterRef.getSessionId(), params).enqueue(new ApiCallback<>(new ResultCallback(presenterRef)));

            } else
                view.showMessage(status.getResponseDescription());

        }

    }

    /**
     * Code 100 hides progress and shows the status; 105 keeps progress showing and schedules a
     * re-check; a null response or any other code hides progress and shows a message.
     */
    public void handleTransactionStatus(final TransactionResponse response, String message) {

        if (response == null) {
            view.showProgress(false, "");
            view.showStatus(null, message);
        }
        else {
            if (response.getResponseCode() == 100) {
                view.showProgress(false, "");
                view.showStatus(response, response.getResponseDescription());
            }

            else if (response.getResponseCode() == 105) {

                // Transaction still in progress: query its status again after a delay
                view.showProgress(true, "Verifying your transaction...");
                // The re-check is posted 5000 ms (five seconds) after this reply; new Handler()
                // binds to the calling thread's Looper, so this method must run on a thread that
                // has one.
                int SPLASH_TIME_OUT = 5000;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String transactionId = response.getTransactionId();
                        PresenterRef ref = presenterRef;
                        String msisdn = ref.getMsisdn();
                        String sessionId = presenterRef.getSessionId();
                        JsonObject params = new JsonObject();
                        // AppUtils.putTwoParams gets params plus the msisdn and transaction id
                        // with their key names, and getTransactionResult is called on its result;
                        // the reply goes to ProviderCallback, so it ends in onProviderResponse,
                        // not back here.
                        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(sessionId, params).enqueue(new ApiCallback<>(new ProviderCallback(ref)));
                    }
                }, SPLASH_TIME_OUT);

            }
            else {
                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
            }

        }

    }


}
