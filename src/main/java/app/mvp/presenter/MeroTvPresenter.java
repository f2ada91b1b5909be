/*
 * Receives the replies of the Mero TV payment steps and turns each into calls on the input
 * fragment. Each handle method takes a reply that may be null, together with an error text. A null
 * reply, or a response code other than 100 (except 105 in handleTransaction), reaches the fragment
 * as an error. Two replies lead to a further request: code 100 in handlePaymentInit sends the
 * payment message, and code 105 in handleTransaction schedules one status check. The screen must
 * set the amount and pin fields before handlePaymentInit runs, and the repository supplies the
 * MSISDN and token for both follow-up requests.
 */
package app.mvp.presenter;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvUserInputFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.report.ReportContract;
import app.core.SessionData;
import app.dish.callbacks.DishBillHolder;
import app.dish.callbacks.JsonDebugListener;
import app.dish.callbacks.TextDebugListener;
import app.model.api.wallet.WalletProvider;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.tv.TvPaymentStore;
import app.util.AppUtils;

/**
 * Presenter for the Mero TV payment flow. The view must be a MeroTvUserInputFragment because every
 * callback casts to it. The repository built below is given this presenter and is also cast to
 * SessionData for credentials.
 */
public class MeroTvPresenter extends BasePresenter implements ReportContract.ReportCallback, WalletProvider {

    public final ReportContract view;
    /**
     * The constructor always sets this to a DishBillHolder, so the DishBillHolder casts in the
     * listeners hold; the SessionData casts need that class to be one as well.
     */
    public final WalletProvider.WalletProviderCallback repository;
    /**
     * Set by the screen before the payment request; handlePaymentInit builds its payload from them.
     */
    public String amount;
    public String pin;

    public MeroTvPresenter(ReportContract view) {
        this.view = view;
        // The repository is handed this presenter, so the two refer to each other for the
        // presenter's whole life.
        this.repository = new DishBillHolder(this);
    }

    /**
     * The progress indicator is hidden first, so it goes away on every path, including the parse
     * failure below.
     */
    public void handleServiceCharge(TransactionDetails response, String error) {
        ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
        if (response == null) {
            ((MeroTvUserInputFragment) this.view).showTransactionReview(null, error);
        } else if (response.getResponseCode() == 100) {
            // Same charge, cashback and reward handling as the other TV presenters.
            try {
                // Both amounts arrive as text. A null or non-numeric value makes parseDouble
                // throw, and the catch below turns that into the parse error shown on the review.
                double referAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                String cbToolTip = "";
                // A tooltip is set only for a positive amount whose receiver or payer code is 0;
                // otherwise it stays empty. For example, commission "12.5" with receiver 0 gives
                // "12.5", and charge "10" with payer 0 gives "10.0", because the text comes from
                // the parsed double.
                if (referAmount > 0 && response.getCommissionReceiver() == 0)
                    cbToolTip = String.valueOf(referAmount);
                String serviceChargeToolTip = "";
                if (chargeAmount > 0 && response.getChargePayer() == 0)
                    serviceChargeToolTip = String.valueOf(chargeAmount);
                // The reward and total fields are copied across unchanged after the constructor.
                CashBackInfo cashBackInfo = new CashBackInfo(cbToolTip, serviceChargeToolTip, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                ((MeroTvUserInputFragment) this.view).showTransactionReview(cashBackInfo, "");
            } catch (Exception ex) {
                ((MeroTvUserInputFragment) this.view).showTransactionReview(null, "Unable to parse service charge details.");
            }
        } else {
            ((MeroTvUserInputFragment) this.view).showTransactionReview(null, response.getResponseDescription());
        }
    }

    /**
     * On code 100 the progress indicator is left showing, because the payment request sent here is
     * still running; the other two paths hide it before the error screen.
     */
    public void handlePaymentInit(BaseResponse baseResponse, String error) {
        if (baseResponse == null) {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
            ((MeroTvUserInputFragment) this.view).showErrorScreen(error, null);
        } else if (baseResponse.getResponseCode() == 100) {
            // With amount "500", reference "R1" and pin "1234", the message built below is "PMNT
            // MEROTV 500 R1 1234".
            String traceId = baseResponse.getReferenceId();
            // The payment message carries the amount, the reference and the pin set by the screen.
            String payload = AppUtils.newStringBuilder("PMNT MEROTV ").append(amount).append(" ").append(traceId).append(" ").append(pin).toString();
            // The credentials are read from the repository at send time and are not kept in the
            // presenter.
            String msisdn = ((SessionData) repository).getMsisdn();
            String token = ((SessionData) repository).getToken();
            com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
            // The MSISDN and message go into a new JSON body, which is sent with the token; the
            // reply goes to a TextDebugListener built on the repository and this same body.
            AppUtils.addJsonProperties(requestBody, msisdn, "MSISDN", payload, "MessageBody").transaction(token, requestBody)
                    .enqueue(new ApiCallback<>(new TextDebugListener((DishBillHolder) repository, requestBody)));
        } else {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
            ((MeroTvUserInputFragment) this.view).showErrorScreen(baseResponse.getResponseDescription(), null);
        }
    }

    /**
     * Only a null reply also calls completeTransaction on the TvPaymentStore singleton; a failing
     * response code just reaches the fragment with its description.
     */
    public void handleTransaction(final TransactionResponse response, String error) {
        if (response == null) {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
            ((MeroTvUserInputFragment) this.view).onPaymentResponse(null, error);
            // When there is no reply at all, the two "0" values and false are passed along with
            // the error text.
            TvPaymentStore.getInstance().completeTransaction("0", "0", false, error);
        } else if (response.getResponseCode() == 100) {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
            ((MeroTvUserInputFragment) this.view).onPaymentResponse(response, "");
        } else if (response.getResponseCode() == 105) {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // Code 105 asks for the transaction status once, after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                // The no-argument Handler posts to the looper of the thread that called
                // handleTransaction, so that thread must have a Looper, such as the main thread.
                // This run method then executes on that same thread.
                @Override
                public void run() {
                    // response is final so the Runnable can read its transaction id when it fires;
                    // the MSISDN and token are read at that later moment.
                    String transactionId = response.getTransactionId();
                    String msisdn = ((SessionData) repository).getMsisdn();
                    String token = ((SessionData) repository).getToken();
                    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                    // The status check is sent only once; its reply goes to a JsonDebugListener
                    // built on the repository and this body.
                    AppUtils.addJsonProperties(requestBody, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, requestBody)
                            .enqueue(new ApiCallback<>(new JsonDebugListener((DishBillHolder) repository, requestBody)));
                }
            }, 5000);
        } else {
            ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
            ((MeroTvUserInputFragment) this.view).onPaymentResponse(null, response.getResponseDescription());
        }
    }

    /**
     * The indicator is hidden before any branch, so it is hidden even when no view callback
     * follows.
     */
    public void handleConfirmation(CommissionResponse response, String error) {
        ((MeroTvUserInputFragment) this.view).setProgressVisible(false, "");
        if (response == null) {
            ((MeroTvUserInputFragment) this.view).onBillResponse(null, error);
        } else if (response.getResponseCode() == 100) {
            // Status 0, 2, 4, 5 and 6 pass the response on, 1 and 3 pass null with the description.
            switch (response.getStatusCode()) {
                // A status code outside 0 to 6 matches no case, so the fragment gets no bill
                // callback, only the hidden indicator.
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((MeroTvUserInputFragment) this.view).onBillResponse(response, response.getResponseDescription());
                    break;
                case 1:
                case 3:
                    ((MeroTvUserInputFragment) this.view).onBillResponse(null, response.getResponseDescription());
                    break;
            }
        } else {
            ((MeroTvUserInputFragment) this.view).onBillResponse(null, response.getResponseDescription());
        }
    }
}
