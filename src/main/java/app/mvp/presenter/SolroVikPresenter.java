/*
 * Turns the result of each step in the TV payment flow into updates on the input fragment, and
 * sends the follow-up requests. A service-charge result builds the review card. A successful
 * payment result sends a PMNT message built from serviceCharge, the reference id and subscriberId.
 * A transaction result finishes, fails or, on code 105, checks the status again after five
 * seconds, and a check result is shown according to its status code. Every follow-up request takes
 * its phone number and session key from paymentService and passes that holder to its listener.
 */
package app.mvp.presenter;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.report.ReportFilter;
import app.dish.callbacks.SolroVikJsonListener;
import app.dish.callbacks.SolroVikPayloadListener;
import app.dish.callbacks.SolroVikSessionHolder;
import app.model.api.wallet.WalletLimit;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.tv.TvPaymentStore;
import app.core.SessionData;
import app.util.AppUtils;

/**
 * Presenter for the Sky TV payment flow. The view must be a SolroVikUserInputFragment because every
 * callback casts to it. The session holder built below is given this presenter and is also cast to
 * SessionData for credentials.
 */
public class SolroVikPresenter extends BasePresenter implements ReportFilter.ReportFilterListener, WalletLimit {

    public final ReportFilter view;
    /**
     * Built once in the constructor around this presenter, so the holder and the presenter refer
     * to each other; the same object serves every request sent below.
     */
    public final WalletLimit.WalletLimitListener paymentService;
    /**
     * Must be set before onPaymentResult runs, because it is appended as the last word of the PMNT
     * message.
     */
    public String subscriberId;
    /**
     * Appended as the amount in the PMNT message; it stays 0.0 until it is set.
     */
    public double serviceCharge;

    public SolroVikPresenter(ReportFilter view) {
        this.view = view;
        this.paymentService = new SolroVikSessionHolder(this);
    }

    /**
     * Progress is hidden first on every path. The review then gets a CashBackInfo only when the
     * code is 100 and both amounts parse, and an error text otherwise.
     */
    @Override
    public void onServiceChargeResult(TransactionDetails response, String error) {
        ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
        if(response == null) {
            ((SolroVikUserInputFragment) this.view).showReview(null, error);
        } else {
            if(response.getResponseCode() == 100) {
                CashBackInfo cashBackInfo;
                try {
                    // The amounts arrive as strings; a null or non-numeric value makes parseDouble
                    // throw, and the catch then shows a parse error instead of the review.
                    double referAmount = Double.parseDouble(response.getCommissionAmount());
                    double chargeAmount = Double.parseDouble(response.getChargeAmount());
                    String cbToolTip = "";
                    // A tooltip is filled only when its amount is positive and the matching
                    // receiver or payer flag is 0; for example, commission "5" with receiver 0
                    // gives "5.0", while receiver 1 or commission "0" leaves it empty.
                    if(referAmount > 0 && response.getCommissionReceiver() == 0)
                        cbToolTip = String.valueOf(referAmount);
                    String serviceChargeToolTip = "";
                    if(chargeAmount > 0 && response.getChargePayer() == 0)
                        serviceChargeToolTip = String.valueOf(chargeAmount);
                    cashBackInfo = new CashBackInfo(cbToolTip, serviceChargeToolTip, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                    // These reward and total values are not constructor arguments, so they are
                    // copied in before showReview is called.
                    cashBackInfo.actualReward = response.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                    cashBackInfo.totalAmount = response.getTotalAmount();
                    ((SolroVikUserInputFragment) this.view).showReview(cashBackInfo, "");
                } catch (Exception ex) {
                    ((SolroVikUserInputFragment) this.view).showReview(null,"Unable to parse service charge details.");
                }
            }else {
                ((SolroVikUserInputFragment) this.view).showReview(null,response.getResponseDescription());
            }
        }

    }

    /**
     * On success the progress stays visible because a second request follows; it is hidden only on
     * the null and non-100 paths.
     */
    @Override
    public void onPaymentResult(BaseResponse baseResponse, String error) {
        if(baseResponse == null) {
            ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
            ((SolroVikUserInputFragment) this.view).showErrorScreen(error, null);
        }else {
            if (baseResponse.getResponseCode() == 100) {
                String traceId = baseResponse.getReferenceId();
                // Example: a serviceCharge of 10.0, reference "R1" and subscriber "123" give "PMNT
                // SOLROVIK 10.0 R1 123". The double keeps its decimal part when appended.
                String payload = AppUtils.newStringBuilder("PMNT SOLROVIK ").append(serviceCharge).append(" ").append(traceId).append(" ").append(subscriberId).toString();
                // paymentService must implement SessionData and also be a SolroVikSessionHolder, or
                // these casts throw.
                String mobileNumber = ((SessionData) paymentService).getMobileNumber();
                String sessionKey = ((SessionData) paymentService).getSessionKey();
                SolroVikSessionHolder sessionHolder = (SolroVikSessionHolder) paymentService;
                // The body carries the phone number under MSISDN and the message under
                // MessageBody, and the same object is also given to SolroVikPayloadListener
                // together with the session holder.
                com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                // Sends the payment payload for the subscriber with the session key
                AppUtils.addJsonProperties(requestBody, mobileNumber, "MSISDN", payload, "MessageBody").transaction(sessionKey, requestBody)
                        .enqueue(new ApiCallback<>(new SolroVikPayloadListener(sessionHolder, requestBody)));
            } else {
                ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
                ((SolroVikUserInputFragment) this.view).showErrorScreen(baseResponse.getResponseDescription(), null);
            }
        }

    }

    /**
     * Code 100 shows the paid result, 105 keeps the progress visible and schedules a status check,
     * and null or any other code shows a failure.
     */
    @Override
    public void onTransactionResult(final TransactionResponse response, String error) {
        if(response == null) {
            ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
            ((SolroVikUserInputFragment) this.view).onPayResponse(null, error);
            // Only the null case records the transaction in TvPaymentStore, with both ids "0" and
            // the flag false.
            TvPaymentStore.getInstance().completeTransaction("0","0", false, error);
        }else if(response.getResponseCode() == 100) {
            ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
            ((SolroVikUserInputFragment) this.view).onPayResponse(response, "");
        }else if(response.getResponseCode() == 105){
            ((SolroVikUserInputFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // The no-argument Handler uses the looper of the calling thread, so this callback must
            // run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            // After 5000 ms the status request is sent with the transaction id from the pending
            // response; the "Verifying" progress stays on screen during the wait.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String transactionId = response.getTransactionId();
                    String mobileNumber = ((SessionData) paymentService).getMobileNumber();
                    String sessionKey = ((SessionData) paymentService).getSessionKey();
                    SolroVikSessionHolder sessionHolder = (SolroVikSessionHolder) paymentService;
                    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                    // Checks the status of the pending transaction
                    AppUtils.addJsonProperties(requestBody, mobileNumber, "MSISDN", transactionId, "TransactionId").getTransactionResult(sessionKey, requestBody)
                            .enqueue(new ApiCallback<>(new SolroVikJsonListener(sessionHolder, requestBody)));
                }
            }, 5000);
        }else {
             ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
            ((SolroVikUserInputFragment) this.view).onPayResponse(null, response.getResponseDescription());
        }
    }

    /**
     * After the progress is hidden, only status codes 0, 2, 4, 5 and 6 pass the response itself to
     * onCheckResponse. Statuses 1 and 3, a non-100 code or a null response pass null with a
     * message, and any other status code reaches no view call.
     */
    @Override
    public void onRefundResult(CommissionResponse response, String error) {
        ((SolroVikUserInputFragment) this.view).setProgressVisible(false, "");
        if(response == null)
            ((SolroVikUserInputFragment) this.view).onCheckResponse(null, error);
        else {
            if(response.getResponseCode() == 100) {

                switch (response.getStatusCode()) {
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        ((SolroVikUserInputFragment) this.view).onCheckResponse(response, response.getResponseDescription());
                        break;
                    case 1:
                    case 3:
                        ((SolroVikUserInputFragment) this.view).onCheckResponse(null, response.getResponseDescription());
                        break;
                }
            }else {
                ((SolroVikUserInputFragment) this.view).onCheckResponse(null, response.getResponseDescription());
            }
        }
    }
}
