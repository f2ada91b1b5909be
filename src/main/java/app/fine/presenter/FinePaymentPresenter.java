/*
 * Turns server replies for the traffic fine flow into changes on the payment form fragment. A
 * matching callback calls each handle method, either directly or through a task whose run makes
 * the same call, and each method treats a null result as an error whose text is the message
 * argument. Fiscal years fill the form's request model and provider fields, traffic details open a
 * detail fragment, the service charge builds the review figures, and a pending payment schedules
 * one status check.
 */
package app.fine.presenter;

import android.os.Bundle;
import android.os.Handler;

import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexDetailFragment;
import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.fine.model.FiscalYearResponse;
import app.fine.model.chit.ChitDetails;
import app.fine.model.details.TrafficDetailsResponse;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

import com.google.gson.JsonObject;

/**
 * Presenter for the traffic fine form. Every handler casts view to FenveNexPaymentFormFragment,
 * so view must be that fragment.
 */
public class FinePaymentPresenter extends BasePresenter implements PresenterContract {
    /**
     * Built around this presenter. Callbacks reach the presenter through it, and it supplies the
     * MSISDN and base URL for the status check.
     */
    public final PresenterHolder holder;
    public final FinePaymentView view;
    public String amount;
    public String pin;
    public String destinationCode;
    public String product;

    public FinePaymentPresenter(FinePaymentView view) {
        this.view = view;
        holder = new PresenterHolder(this);
    }

    // Results of the delayed transaction status check; the form does not react to them.
    public void handleResponse(CommissionResponse result, String message) {
        // Null means the request failed; the message is ignored here.
        if (result == null) {
            return;
        }
        if (result.getResponseCode() == 100) {
            switch (result.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    break;
                case 1:
                case 3:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Progress is hidden before any branch, so each outcome leaves the form idle.
     */
    public void handleServiceCharge(TransactionDetails result, String message) {
        ((FenveNexPaymentFormFragment) view).showProgress(false, "");
        if (result == null) {
            ((FenveNexPaymentFormFragment) view).showErrorScreen(message, null);
        } else if (result.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings. A null or non-numeric value throws, and the
                // catch then shows the review with no figures.
                double commissionAmount = Double.parseDouble(result.getCommissionAmount());
                double extraChargeAmount = Double.parseDouble(result.getChargeAmount());
                String commission = "";
                // Commission is kept only when it is positive and its receiver flag is 0. For
                // example, "2.5" with receiver 0 gives "2.5" and with receiver 1 gives "". A value
                // of "10" becomes "10.0" through String.valueOf(double).
                if (commissionAmount > 0 && result.getCommissionReceiver() == 0)
                    commission = String.valueOf(commissionAmount);
                String chargeAmount = "";
                // The extra charge follows the same rule, gated on chargePayer being 0.
                if (extraChargeAmount > 0 && result.getChargePayer() == 0)
                    chargeAmount = String.valueOf(extraChargeAmount);
                // Empty strings stand for figures that failed the checks above; the other values
                // pass through unchanged.
                CashBackInfo cashBackInfo = new CashBackInfo(commission, chargeAmount, result.getRewardValue(), result.getDestinationFullName(), result.getDestinationMsisdn());
                cashBackInfo.actualReward = result.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = result.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = result.getRewardMultiplier();
                cashBackInfo.totalAmount = result.getTotalAmount();
                ((FenveNexPaymentFormFragment) view).showReview(cashBackInfo, "");
            } catch (Exception e) {
                ((FenveNexPaymentFormFragment) view).showReview(null, "Unable to parse service charge details.");
            }
        } else {
            ((FenveNexPaymentFormFragment) view).showReview(null, result.getResponseDescription());
        }
    }

    /**
     * Code "100" is matched ignoring case, and the fiscal years and provider details are then
     * stored on the form. Other codes show the server's description.
     */
    public void handleFiscalYears(FiscalYearResponse result, String message) {
        ((FenveNexPaymentFormFragment) view).showProgress(false, "");
        if (result == null) {
            ((FenveNexPaymentFormFragment) view).showMessage(message);
        } else if (result.getResponseCode().equalsIgnoreCase("100")) {
            ((FenveNexPaymentFormFragment) view).paymentItems = result.getResponseData().getFiscalYears();
            ((FenveNexPaymentFormFragment) view).requestModel = new ChitDetails();
            ((FenveNexPaymentFormFragment) view).requestModel.appId = result.getResponseData().getProvider().getAppId();
            ((FenveNexPaymentFormFragment) view).requestModel.appName = result.getResponseData().getProvider().getAppName();
            ((FenveNexPaymentFormFragment) view).requestModel.groupId = result.getResponseData().getProvider().getGroupId();
            ((FenveNexPaymentFormFragment) view).requestModel.groupName = result.getResponseData().getProvider().getGroupName();
            ((FenveNexPaymentFormFragment) view).destinationCode = result.getResponseData().getProvider().getMerchantCode();
            ((FenveNexPaymentFormFragment) view).product = result.getResponseData().getProvider().getProductName();
            ((FenveNexPaymentFormFragment) view).providerIcon = result.getResponseData().getProvider().getLogo();
        } else {
            ((FenveNexPaymentFormFragment) view).showMessage(result.getResponseDescription());
        }
    }

    /**
     * On "100" the bill reference is stored on the form before the detail fragment is opened with
     * the same Data.
     */
    public void handleTrafficDetails(TrafficDetailsResponse result, String message) {
        ((FenveNexPaymentFormFragment) view).showProgress(false, "");
        if (result == null) {
            ((FenveNexPaymentFormFragment) view).showMessage(message);
        } else if (result.getResponseCode().equalsIgnoreCase("100")) {
            ((FenveNexPaymentFormFragment) view).billReference = result.getData().getReferenceId();
            FenveNexDetailFragment fragment = new FenveNexDetailFragment();
            Bundle bundle = new Bundle();
            // The detail fragment reads the Data back under the "Details" key.
            bundle.putParcelable("Details", result.getData());
            fragment.setArguments(bundle);
            ((FenveNexPaymentFormFragment) view).addFragment(fragment, "");
        } else {
            ((FenveNexPaymentFormFragment) view).showMessage(result.getResponseDescription());
        }
    }

    /**
     * Code 100 shows success with the server's description. A null result also reaches
     * showSuccess, with a null response and the callback's message. Code 105 keeps progress up and
     * schedules one status check. Any other code shows the error screen.
     */
    public void handlePaymentResult(TransactionResponse result, String message) {
        if (result == null) {
            ((FenveNexPaymentFormFragment) view).showProgress(false, "");
            ((FenveNexPaymentFormFragment) view).showSuccess(null, message);
        } else if (result.getResponseCode() == 100) {
            ((FenveNexPaymentFormFragment) view).showProgress(false, "");
            ((FenveNexPaymentFormFragment) view).showSuccess(result, result.getResponseDescription());
        } else if (result.getResponseCode() == 105) {
            ((FenveNexPaymentFormFragment) view).showProgress(true, "Verifying your transaction...");
            // Pending transaction: check its status again after a delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // new Handler() binds to the calling thread's Looper, so this runs on that
                    // thread after 5000 ms. It reads the transaction id from the captured result.
                    String traceId = result.getTransactionId();
                    String msisdn = holder.getMsisdn();
                    String baseUrl = holder.getUrl();
                    JsonObject params = new JsonObject();
                    // The reply comes back through a ResponseCallback on the same holder and
                    // reaches handleResponse.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", traceId, "TransactionId").getTransactionResult(baseUrl, params)
                            .enqueue(new ApiCallback<>(new ResponseCallback(holder)));
                }
            }, 5000);

        } else {
            ((FenveNexPaymentFormFragment) view).showProgress(false, "");
            ((FenveNexPaymentFormFragment) view).showErrorScreen(result.getResponseDescription(), null);
        }
    }
}
