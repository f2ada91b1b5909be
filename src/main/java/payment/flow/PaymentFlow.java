/*
 * Turns payment API replies into view updates. Presenter callbacks hand a handler either a parsed
 * response or null with an error message; the handler hides or shows progress and calls the
 * matching view method. Null counts as failure and response code 100 as success. The flow owns a
 * FlowHolder built around itself. The pending branch of handleVerification reads the MSISDN and
 * token from that holder, so both must be set before such a reply arrives.
 */
package payment.flow;

import android.os.Handler;

import app.util.AppUtils;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFlow extends BasePresenter implements PaymentFlowContract, PaymentFlowView.Callback {

    public final PaymentFlowView view;
    public final FlowHolder holder;
    /**
     * The holder is created with this flow, so presenters built from it route their replies back
     * to this instance.
     */
    public PaymentFlow(PaymentFlowView view) {
        this.view = view;
        this.holder = new FlowHolder(this);
    }

    /**
     * Null or non-100 replies show the failure without the response object; only a 100 reply with
     * status 0, 2, 4, 5 or 6 passes the response itself to showFailure.
     */
    public void handleResult(CommissionResponse response, String message) {
        if (response == null) {
            view.showFailure(null, message);
            return;
        }
        if (response.getResponseCode() != 100) {
            view.showFailure(null, response.getResponseDescription() );
            return;
        }
        // Status codes other than 0 to 6 match no case, so nothing is shown for them.
        switch (response.getStatusCode()) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
                view.showFailure(response, response.getResponseDescription());
                break;
            case 1:
            case 3:
                view.showFailure(null, response.getResponseDescription());

                break;
        }
    }

    public String pendingCode;
    public String pendingDetail;
    public String pendingNote;

    public void handleVerification(TransactionResponse response, String message) {
        if (response == null) {
            view.showProgress(false, "");
            view.showMessage(message);
            return;
        }
        if (response.getResponseCode() == 100) {
            view.showProgress(false, "");
            view.showPayment(response, response.getResponseDescription());
        } else if (response.getResponseCode() == 105) {
            // Pending: check the transaction status again after a delay.
            view.showProgress(true, "Verifying your transaction...");
            // The no-argument Handler binds to the calling thread's looper, so the poll runs on
            // that thread 5000 ms after the pending reply.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String transactionId = response.getTransactionId();
                    String msisdn = holder.getMsisdn();
                    String token = holder.getToken();
                    JsonObject params = new JsonObject();
                    // Builds the request body from the MSISDN and TransactionId and sends it with
                    // the holder's token; the reply goes to a ReceiptPresenter sharing this
                    // holder.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, params).enqueue(new ApiCallback<>(new ReceiptPresenter(holder)));
                }
            }, 5000);
        } else {
            view.showProgress(false, "");
            view.showMessage(response.getResponseDescription());
        }
    }

    public void handleServiceCharge(TransactionDetails response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
            return;
        }
        if (response.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings; a null or non-numeric value throws here and
                // lands in the catch below.
                double commissionAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());

                // An amount is shown only when it is positive and its receiver or payer flag is 0:
                // commission "2.5" with receiver 0 gives "2.5", while receiver 1 or an amount of
                // "0.0" gives an empty string.
                String commissionAmountWithSign = commissionAmount > 0.0 && response.getCommissionReceiver() == 0 ? String.valueOf(commissionAmount) : "";
                String chargeAmountWithSign = chargeAmount > 0.0 && response.getChargePayer() == 0 ? String.valueOf(chargeAmount) : "";

                CashBackInfo cashbackInfo = new CashBackInfo(commissionAmountWithSign,
                        chargeAmountWithSign,
                        response.getRewardValue(),
                        response.getDestinationFullName(),
                        response.getDestinationMsisdn());
                cashbackInfo.actualReward = response.getActualRewardValue();
                cashbackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashbackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashbackInfo.totalAmount = response.getTotalAmount();
                view.showServiceCharge( cashbackInfo, "");
            } catch (Exception e) {
                // Any exception from parsing or building the info sends null info with an
                // explanation and also shows a separate message.
                view.showServiceCharge(null, "Unable to parse service charge details.");
                view.showMessage("Invalid cashback amount.");
            }
            return;
        }
        // Non-100 codes reuse showServiceCharge with null info and the server description.
        view.showServiceCharge(null, response.getResponseDescription());
    }

    /**
     * The list argument is ignored and the view always receives null providers, which is the error
     * path ProvidersPresenter uses.
     */
    public void handleProviders(List<ProviderResponse> providerResponses) {
        view.showProgress(false, "");
        view.showProviders(null);
    }

    /**
     * A null body only hides the progress view. Read or parse errors are printed and a message is
     * shown.
     */
    public void handlePaymentResponse(ResponseBody responseBody) {
        view.showProgress(false, "");
        try {
            if (responseBody != null) {
                // OkHttp's string() reads and closes the body, so it can be consumed only once;
                // trimming strips surrounding whitespace before parsing.
                String response = responseBody.string().trim();
                JSONObject rootJo = new JSONObject(response);
                // ResponseCode is compared as text, ignoring case; a missing key makes getString
                // throw a JSONException, which is handled below.
                if (rootJo.getString("ResponseCode").equalsIgnoreCase("100")) {
                    view.showReceipt(rootJo.getString("ReferenceId"), rootJo.getString("ResponseDescription"));
                } else {
                    view.showMessage((rootJo.getString("ResponseDescription")));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            view.showMessage("Unable to read payment response.");
        } catch (JSONException e) {
            e.printStackTrace();
            view.showMessage("Unable to parse payment response.");
        }
    }
}
