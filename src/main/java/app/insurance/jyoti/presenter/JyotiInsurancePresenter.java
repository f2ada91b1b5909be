/*
 * Carries a Jyoti insurance payment through its server callbacks and passes each outcome to the
 * input fragment. Each callback gets either a response or null with an error message, shows or
 * hides progress, and calls a display method on the fragment. The contract given to the
 * constructor is always cast to JyotiInsuranceUserInputFragment, so it must be that fragment.
 * submitPayment builds a PMNT message from the merchantCode, productCode, amount and pin fields
 * and sends it with the holder's msisdn and token. onPaymentStatus checks again later when the
 * status code says the transaction is pending. Service-charge failures are also reported to the
 * SimpleTransaction singleton through verify(false, ...).
 */
package app.insurance.jyoti.presenter;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.insurance.jyoti.response.JyotiInsuranceResponse;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.simple.SimpleTransaction;
import app.util.AppUtils;

public class JyotiInsurancePresenter extends BasePresenter implements PaymentView, JyotiFragmentContract.Listener {

    /**
     * Payment inputs that submitPayment reads when it builds the message body. Nothing in this
     * class assigns them, so callers must set them before the payment is submitted.
     */
    public String merchantCode;
    public String productCode;
    public String amount;
    public String pin;
    public final JyotiFragmentContract view;
    /**
     * Created together with this presenter and handed to the payment and verify callbacks. It
     * supplies the msisdn and token for each request.
     */
    public final PresenterHolder holder;

    public JyotiInsurancePresenter(final JyotiFragmentContract fragment) {
        view = fragment;
        holder = new PresenterHolder(this);
    }

    /**
     * The fragment receives the response only when the response code is 100 and the status is 0,
     * 2, 4, 5 or 6. Statuses 1 and 3, any other response code and a null response all pass null
     * with a message. A code-100 response with any other status calls nothing.
     */
    public void onPaymentResponse(CommissionResponse response, String errorMessage) {
        if (response == null) {
            ((JyotiInsuranceUserInputFragment) view).handlePaymentResponse(null, errorMessage);
            return;
        }
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((JyotiInsuranceUserInputFragment) view).handlePaymentResponse(response, response.getResponseDescription());
                    break;
                case 1:
                case 3:
                    ((JyotiInsuranceUserInputFragment) view).handlePaymentResponse(null, response.getResponseDescription());
                    break;
            }
        } else ((JyotiInsuranceUserInputFragment) view).handlePaymentResponse(null, response.getResponseDescription());
    }

    /**
     * Progress is hidden first. A null charge goes to the error screen. A code other than 100, or
     * a parse failure, goes to the review page with null info. All three failure paths mark the
     * SimpleTransaction verify as failed.
     */
    public void onServiceCharge(TransactionDetails charge, String errorMessage) {
        ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
        if (charge == null) {
            ((JyotiInsuranceUserInputFragment) view).showErrorScreen(errorMessage, null);
            SimpleTransaction.getInstance().verify(false, errorMessage);
        } else {
            if (charge.getResponseCode() == 100) {
                try {
                    // A null or non-numeric amount string throws here and ends up in the catch
                    // branch.
                    double commissionAmount = Double.parseDouble(charge.getCommissionAmount());
                    double chargeAmount = Double.parseDouble(charge.getChargeAmount());
                    // Commission is shown only when it is positive and the receiver is 0, and the
                    // charge only when it is positive and the payer is 0; otherwise the value is
                    // an empty string. For example, commission "10" with receiver 0 becomes
                    // "10.0", and with receiver 1 it becomes "".
                    String actualCommissionAmount = commissionAmount > 0.0 && charge.getCommissionReceiver() == 0 ? commissionAmount + "" : "";
                    String actualChargeAmount = chargeAmount > 0.0 && charge.getChargePayer() == 0 ? chargeAmount + "" : "";
                    CashBackInfo info = new CashBackInfo(actualCommissionAmount, actualChargeAmount, charge.getRewardValue(), charge.getDestinationFullName(), charge.getDestinationMsisdn());
                    info.actualReward = charge.getActualRewardValue();
                    info.rewardCustomerGroup = charge.getRewardCustGroup();
                    info.rewardMultiplier = charge.getRewardMultiplier();
                    info.totalAmount = charge.getTotalAmount();
                    ((JyotiInsuranceUserInputFragment) view).showReviewPage(info, "");
                } catch (Exception e) {
                    ((JyotiInsuranceUserInputFragment) view).showReviewPage(null, "Unable to parse service charge details.");
                    SimpleTransaction.getInstance().verify(false, "Unable to parse service charge details.");
                }
            } else {
                ((JyotiInsuranceUserInputFragment) view).showReviewPage(null, charge.getResponseDescription());
                SimpleTransaction.getInstance().verify(false, charge.getResponseDescription());
            }
        }
    }


    /**
     * Handles the reply to the first step. A code of 100 or 0 keeps progress visible and sends the
     * payment transaction, whose reply goes to PaymentCallbackPresenter. A null reply shows the
     * error screen with errorMsg, and any other code shows the reply's description.
     */
    public void submitPayment(BaseResponse response, String errorMsg) {
        ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((JyotiInsuranceUserInputFragment) view).showErrorScreen(errorMsg, null);
            return;
        }
        if (response.getResponseCode() == 100 || response.getResponseCode() == 0) {
            String refId = response.getReferenceId();
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(true, "Requesting...");
            // Message body: "PMNT <merchant> <product> <reference> <amount> <pin>"
            StringBuilder builder = new StringBuilder();
            // Fields are joined by single spaces. A null merchantCode, amount or pin is
            // appended by StringBuilder as the text "null". For example, M1, P1, R1, 500 and 1234
            // give "PMNT M1 P1 R1 500 1234".
            builder.append("PMNT ")
                    .append(merchantCode).append(" ");
            AppUtils.appendFourStrings(builder, productCode, " ", refId, " ");
            builder.append(amount)
                    .append(" ").append(pin);
            final String messageBody = builder.toString();

            // The request body carries the holder's msisdn and the assembled message, and the
            // holder's token is passed alongside it.
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", holder.getMsisdn());
            params.addProperty("MessageBody", messageBody);
            PresenterHolder presenterHolder = holder;
            ApiClient.createService().transaction(presenterHolder.getToken(), params).enqueue(new ApiCallback<>(new PaymentCallbackPresenter(presenterHolder)));

        } else {

            ((JyotiInsuranceUserInputFragment) view).showErrorScreen(response.getResponseDescription(), null);

        }
    }

    /**
     * Progress is hidden on every path. Details are shown only when the string response code
     * equals "0"; a null response or any other code shows null details with the message.
     */
    public void onJyotiDetails(JyotiInsuranceResponse details, String errorMessage) {
        if (details == null) {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).showDetails(null, errorMessage);
            return;
        }
        if (details.getResponseCode().equals("0")) {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).showDetails(details, details.getResponseDescription());
        } else {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).showDetails(null, details.getResponseDescription());
        }
    }


    /**
     * Code 100 shows the result and 105 means the transaction is still pending, so a recheck is
     * scheduled. Any other code, or a null status, shows null with the message.
     */
    public void onPaymentStatus(TransactionResponse status, String errorMessage) {
        if (status == null) {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).handleResult(null, errorMessage);
            return;
        }
        if (status.getResponseCode() == 100) {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).handleResult(status, status.getResponseDescription());
        } else if (status.getResponseCode() == 105) {

            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // Check the pending transaction again after five seconds
            new Handler().postDelayed(new Runnable() {
                // Runs on the thread whose looper created the Handler, using the transaction id
                // from the pending status that the closure captured.
                @Override
                public void run() {
                    String transactionId = status.getTransactionId();
                    PresenterHolder presenterHolder = holder;
                    String msisdn = presenterHolder.getMsisdn();
                    String token = holder.getToken();
                    JsonObject params = new JsonObject();
                    // Sends MSISDN and TransactionId to getTransactionResult, and
                    // VerifyCallbackPresenter receives the reply.
                    AppUtils.putProperties(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, params).enqueue(new ApiCallback<>(new VerifyCallbackPresenter(presenterHolder)));
                }
            }, 5000);
        } else {
            ((JyotiInsuranceUserInputFragment) view).setProgressVisible(false, "");
            ((JyotiInsuranceUserInputFragment) view).handleResult(null, status.getResponseDescription());
        }
    }


}
