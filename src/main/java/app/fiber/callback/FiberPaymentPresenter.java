/*
 * Drives a fiber bill payment through a chain of server replies and turns each reply into a call
 * on the input fragment. A service-charge reply builds the review figures, and the reply passed to
 * sendPaymentRequest sends the PMNT transaction. That transaction's reply reaches
 * verifyTransaction, which on code 105 polls once after five seconds, and the polled result ends
 * in handlePaymentResult. Callbacks and queued tasks reach these handlers through the one
 * RequestContext made in the constructor.
 */
package app.fiber.callback;

import android.os.Handler;

import com.velvivan.brividex.Features.internet.fiberCommunication.view.FiberWorldCommunicationUserInputFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public class FiberPaymentPresenter extends BasePresenter implements PaymentHost,
        ChargeView.ChargeViewListener {

    public final ChargeView view;
    public final RequestContext context;
    /**
     * Read only by sendPaymentRequest, which joins these four into the message body, so they must
     * be set before it runs; a null one is appended as the text null.
     */
    public String providerCode;
    public String planCode;
    public String customerId;
    public String serviceCode;

    public FiberPaymentPresenter(ChargeView view) {
        this.view = view;
        // The context holds this presenter as host, and every callback and queued task casts back
        // to it.
        context = new RequestContext(this);
    }

    /**
     * A null result shows the error text. With response code 100, status 0, 2, 4, 5 or 6 passes
     * the reply on and status 1 or 3 passes null. Any other response code passes null with the
     * reply's description.
     */
    public void handlePaymentResult(CommissionResponse result, String error) {
        if (result == null) {
            ((FiberWorldCommunicationUserInputFragment) view).handleConfirmResponse(null, error);
        } else {
            if (result.getResponseCode() == 100) {
                // A status outside both case lists makes no view call.
                switch (result.getStatusCode()) {
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        ((FiberWorldCommunicationUserInputFragment) view).handleConfirmResponse(result,
                                result.getResponseDescription());
                        break;
                    case 3:
                    case 1:
                        ((FiberWorldCommunicationUserInputFragment) view).handleConfirmResponse(null, result.getResponseDescription());
                        break;
                }
            } else {
                ((FiberWorldCommunicationUserInputFragment) view).handleConfirmResponse(null, result.getResponseDescription());
            }
        }
    }

    /**
     * Progress is hidden first on every path, including errors and parse failures.
     */
    public void handleServiceChargeResult(TransactionDetails result, String error) {
        ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(false, "");
        if (result == null) {
            ((FiberWorldCommunicationUserInputFragment) view).showTransactionReview(null, error);
        } else {
            if (result.getResponseCode() == 100) {
                try {
                    // A null or non-numeric amount string makes parseDouble throw, and the catch
                    // turns that into a generic review error.
                    double actualCommission = Double.parseDouble(result.getCommissionAmount());
                    double charge = Double.parseDouble(result.getChargeAmount());
                    String commissionAmt = "";
                    String chargeAmt = "";
                    // An amount is shown only when it is positive and its flag is 0: commission
                    // "2.5" with receiver 0 becomes "2.5", while receiver 1 or commission "0"
                    // leaves it empty; String.valueOf turns "10" into "10.0".
                    if (actualCommission>0.0 && result.getCommissionReceiver() == 0) {
                        commissionAmt = String.valueOf(actualCommission);
                    }
                    if (charge>0.0 && result.getChargePayer() == 0) {
                        chargeAmt = String.valueOf(charge);

                    }
                    CashBackInfo cashBackInfo = new CashBackInfo(commissionAmt, chargeAmt, result.getRewardValue(), result.getDestinationFullName(), result.getDestinationMsisdn());
                    cashBackInfo.actualReward = result.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = result.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = result.getRewardMultiplier();
                    cashBackInfo.totalAmount = result.getTotalAmount();
                    ((FiberWorldCommunicationUserInputFragment) view).showTransactionReview(cashBackInfo, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    ((FiberWorldCommunicationUserInputFragment) view).showTransactionReview(null, "Unable to parse service charge details.");
                }
            } else {
                ((FiberWorldCommunicationUserInputFragment) view).showTransactionReview(null, result.getResponseDescription());
            }
        }
    }

    public void sendPaymentRequest(BaseResponse result, String error) {
        ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(false, "");
        if (result == null) {
            ((FiberWorldCommunicationUserInputFragment) view).showErrorScreen(error, null);
        } else {
            // Codes 100 and 0 both proceed. Progress, hidden above, is shown again while the
            // transaction request is out, and any other code shows the error screen.
            if (result.getResponseCode() == 100 || result.getResponseCode() == 0) {
                String txnId = result.getReferenceId();
                ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(true, "Requesting...");
                StringBuilder sb = new StringBuilder();
                // Fields are space-separated in a fixed order: providerCode P1, serviceCode S2,
                // reference T9, customerId C7 and planCode F1 give "PMNT P1 S2 T9 C7 F1".
                sb.append("PMNT ")
                        .append(providerCode)
                        .append(" ")
                        .append(serviceCode)
                        .append(" ")
                        .append(txnId)
                        .append(" ")
                        .append(customerId)
                        .append(" ")
                        .append(planCode);
                final String messageBody = sb.toString();
                com.google.gson.JsonObject params = new com.google.gson.JsonObject();
                params.addProperty("Msisdn", context.getMsisdn());
                params.addProperty("MessageBody", messageBody);
                // The reply returns through TransactionCallback, whose tasks call
                // verifyTransaction.
                ApiClient.createService().transaction(context.getSessionToken(), params)
                        .enqueue(new ApiCallback<>(new TransactionCallback(context)));
            } else {
                ((FiberWorldCommunicationUserInputFragment) view).showErrorScreen(result.getResponseDescription(), null);
            }
        }
    }

    public void verifyTransaction(final TransactionResponse response, String error) {
        if (response == null) {
            ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(false, "");
            ((FiberWorldCommunicationUserInputFragment) view).handleInitiateResponse(null, error);
        } else {
            // Code 100 hides progress and passes the reply on, 105 keeps progress up and polls,
            // and other codes report null.
            if (response.getResponseCode() == 100) {
                ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(false, "");
                ((FiberWorldCommunicationUserInputFragment) view).handleInitiateResponse(response, response.getResponseDescription());
            } else if (response.getResponseCode() == 105) {
                ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
                final Runnable verifyRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String transactionId = response.getTransactionId();
                        RequestContext requestContext = context;
                        String msisdn = requestContext.getMsisdn();
                        // The token is read when the runnable fires, not when it was scheduled.
                        String temporarySession = context.getSessionToken();
                        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
                        params.addProperty("MSISDN", msisdn);
                        params.addProperty("TransactionId", transactionId);
                        // The result returns through PaymentCallback, whose tasks call
                        // handlePaymentResult.
                        ApiClient.createService().getTransactionResult(temporarySession, params)
                                .enqueue(new ApiCallback<>(new PaymentCallback(requestContext)));
                    }
                };
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one; the delay is 5000 ms.
                new Handler().postDelayed(verifyRunnable, 5000);
            } else {
                ((FiberWorldCommunicationUserInputFragment) view).setProgressVisible(false, "");
                ((FiberWorldCommunicationUserInputFragment) view).handleInitiateResponse(null, response.getResponseDescription());
            }
        }
    }
}
