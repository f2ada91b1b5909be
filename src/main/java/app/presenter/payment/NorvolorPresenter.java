/*
 * Turns each server reply in an internet bill payment into view updates and analytics events. A
 * review reply becomes a CashBackInfo with cashback and charge figures, and a token reply builds a
 * payment message from customerId and serviceRef and queues the transaction. A verification reply
 * either ends the flow or, on code 105, schedules PaymentSubmitTask after a delay, and a
 * transaction reply maps its status code to success or failure. A null response means the call
 * failed and shows the fallback message, while response code 100 takes the success path. Replies
 * to queued requests go to listeners built on paymentCallback, which is created around this
 * presenter.
 */
package app.presenter.payment;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.NorvolorPaymentView;
import app.contract.service.Approvable;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.NorvolorPaymentListener;
import app.payment.callbacks.ApprovalSession;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Every view call casts to NorvolorUserInputFragment. paymentCallback is a
 * ApprovalSession that is also cast to SessionData.
 */
public class NorvolorPresenter extends BasePresenter implements NorvolorPaymentView.Listener, Approvable {

    public final NorvolorPaymentView view;
    public final ApprovableListener paymentCallback;

    /**
     * Both start empty, so requestPayment never appends "null". With customerId "C1", reference id
     * "R2" and serviceRef left empty, the message is "PMNT WEBSURDIR C1 R2 " with a trailing
     * space.
     */
    public String customerId = "", serviceRef = "";

    public NorvolorPresenter(NorvolorPaymentView view) {
        this.view = view;
        this.paymentCallback = new ApprovalSession(this);
    }

    /**
     * Hides the progress indicator first. Every branch calls onTransactionInfoReceived, passing
     * null info and an error text on failure.
     */
    public void onReviewResponse(TransactionDetails response, String errorMessage) {
        ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");

        if (response == null) {
            ((NorvolorUserInputFragment) this.view).onTransactionInfoReceived(null, errorMessage);
        } else if(response.getResponseCode() == 100){
            try {
                final double rewardValue = Double.parseDouble(response.getCommissionAmount());
                final double fixedCharge = Double.parseDouble(response.getChargeAmount());
                // A figure is passed only when it is above zero and the matching party flag is 0;
                // otherwise an empty string is passed. For commission "15" with receiver 0 and
                // charge "0", the reward text is "15.0" and the charge text is "". A null or
                // non-numeric amount throws and is reported as "Unable to parse review details."
                final String rewardApplicability = (rewardValue > 0 && (response.getCommissionReceiver() == 0)) ? String.valueOf(rewardValue) : "";
                final String chargeApplicability = (fixedCharge > 0 && (response.getChargePayer() == 0)) ? String.valueOf(fixedCharge) : "";

                CashBackInfo cashBackInformation = new CashBackInfo(rewardApplicability, chargeApplicability, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                cashBackInformation.actualReward = response.getActualRewardValue();
                cashBackInformation.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInformation.rewardMultiplier = response.getRewardMultiplier();
                cashBackInformation.totalAmount = response.getTotalAmount();

                ((NorvolorUserInputFragment) this.view).onTransactionInfoReceived(cashBackInformation, "");
            } catch (Exception e) {
                ((NorvolorUserInputFragment) this.view).onTransactionInfoReceived(null, "Unable to parse review details.");
            }
        } else {
            ((NorvolorUserInputFragment) this.view).onTransactionInfoReceived(null, response.getResponseDescription());
        }
    }

    /**
     * Status codes 0, 2, 4, 5 and 6 show success with the transaction id, and 1 and 3 report the
     * description as a failure. Any other status leaves only the progress indicator hidden.
     */
    public void onTransactionResponse(CommissionResponse rechargeInitResponse, String errorMessage) {
        ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");

        if (rechargeInitResponse == null) {
            ((NorvolorUserInputFragment) this.view).onBillFailure(null, errorMessage);
        } else if(rechargeInitResponse.getResponseCode() == 100){
            switch (rechargeInitResponse.getStatusCode()) {
                case 0:
                    ((NorvolorUserInputFragment) this.view).showTransactionSuccess(rechargeInitResponse.getTransactionId());
                    break;
                case 1:
                    ((NorvolorUserInputFragment) this.view).onBillFailure(null, rechargeInitResponse.getResponseDescription());
                    break;
                case 2:
                    ((NorvolorUserInputFragment) this.view).showTransactionSuccess(rechargeInitResponse.getTransactionId());
                    break;
                case 3:
                    ((NorvolorUserInputFragment) this.view).onBillFailure(null, rechargeInitResponse.getResponseDescription());
                    break;
                case 4:
                    ((NorvolorUserInputFragment) this.view).showTransactionSuccess(rechargeInitResponse.getTransactionId());
                    break;
                case 5:
                    ((NorvolorUserInputFragment) this.view).showTransactionSuccess(rechargeInitResponse.getTransactionId());
                    break;
                case 6:
                    ((NorvolorUserInputFragment) this.view).showTransactionSuccess(rechargeInitResponse.getTransactionId());
                    break;
            }
        } else {
            ((NorvolorUserInputFragment) this.view).onBillFailure(null, rechargeInitResponse.getResponseDescription());
        }
    }

    /**
     * On success the progress indicator switches to a payment text and stays up while the request
     * is in flight; failures hide it and show a message.
     */
    public void requestPayment(BaseResponse tokenResponse, String errorMessage) {
        if (tokenResponse == null) {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");
            ((NorvolorUserInputFragment) this.view).showMessage(errorMessage);
        } else if(tokenResponse.getResponseCode() == 100){
            ((NorvolorUserInputFragment) this.view).setProgressVisible(true, "Performing your transaction...");
            final String refId = tokenResponse.getReferenceId();
            StringBuilder paymentMsg = new StringBuilder("PMNT WEBSURDIR ").append(customerId).append(" ").append(refId).append(" ").append(serviceRef);
            String paymentMessage = paymentMsg.toString();
            String msisdn = ((SessionData) this.paymentCallback).getMsisdn();
            String sessionKey = ((SessionData) this.paymentCallback).getSessionKey();
            ApprovalSession approvalSession = (ApprovalSession) this.paymentCallback;
            JsonObject params = new JsonObject();
            // The same params are passed to NorvolorPaymentListener as well as to the request.
            AppUtils.putTwoParams(params, msisdn, "MSISDN", paymentMessage, "MessageBody").transaction(sessionKey, params).enqueue(new ApiCallback<>(new NorvolorPaymentListener(approvalSession, params)));
        } else {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");
            ((NorvolorUserInputFragment) this.view).showMessage(tokenResponse.getResponseDescription());
        }
    }

    /**
     * Code 100 records the transaction id for analytics and shows success. A null reply, or any
     * code other than 100 or 105, records a failed cashback event with zero amounts and shows the
     * failure.
     */
    public void onVerifyResponse(final TransactionResponse verificationResponse, String errorMessage) {
        if (verificationResponse == null) {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, errorMessage);
            ((NorvolorUserInputFragment) this.view).onPaymentFailure(null, errorMessage);
        } else if(verificationResponse.getResponseCode() == 100) {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");
            InternetEvent.getInstance().trackTransactionId(verificationResponse.getTransactionId());
            ((NorvolorUserInputFragment) this.view).showTransactionSuccess(verificationResponse.getTransactionId());
        } else if(verificationResponse.getResponseCode() == 105) {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            final Handler handler = new Handler();
            Runnable runner = new PaymentSubmitTask(this, verificationResponse);
            // On code 105 the indicator stays up and PaymentSubmitTask runs after 8000 ms on the
            // calling thread's Looper, because the no-argument Handler binds to it. This method
            // must therefore be called on a thread that has a Looper.
            handler.postDelayed(runner, 8000L);
        } else {
            ((NorvolorUserInputFragment) this.view).setProgressVisible(false, "");
            ((NorvolorUserInputFragment) this.view).onPaymentFailure(null, verificationResponse.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, verificationResponse.getResponseDescription());
        }
    }
}
