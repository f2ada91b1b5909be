/*
 * Turns water payment API results into updates on the user input fragment and drives the
 * pay-then-verify round trip. Each callback first checks for a null response, then the response
 * code, and either passes data to the fragment or shows the message or response description as an
 * error. Failed charge, payment and verification steps are also reported to the WaterPaymentStore
 * singleton. A code of 100 on the payment result starts submitPayment, and its verification result
 * completes, fails, or, on 105, resubmits after five seconds. Every callback casts view to the
 * user input fragment, and submitPayment needs paymentInfo to be set first.
 */
package f.q.a.c.p0.a.b.presenter;

import android.os.Handler;

import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.payment.water.WaterPaymentStore;
import app.response.branch.BranchListResponse;
import app.response.consumer.ConsumerInfo;
import app.presenter.callbacks.PresenterHolder;
import app.presenter.callbacks.WaterPaymentCallback;
import f.q.a.c.p0.a.b.contract.PaymentView;
import app.api.ApiCallback;
import app.util.AppUtils;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;
import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;

import com.google.gson.JsonObject;

public class WaterPaymentPresenter extends BasePresenter implements PaymentView {
    /**
     * Declared as PaymentView but cast to the user input fragment in every callback, so any other
     * implementation fails with a ClassCastException on the first result.
     */
    public PaymentView view;
    /**
     * Built around this presenter; submitPayment reads the msisdn and token from it and passes it
     * to the response callback.
     */
    public PresenterHolder holder;
    /**
     * Supplies the consumer id and amount that go into the payment message; submitPayment
     * dereferences it without a null check.
     */
    public ConsumerInfo paymentInfo;
    /**
     * Appended as the last word of the payment message.
     */
    public String pin;
    /**
     * The reference most recently passed to submitPayment; the delayed retry reads it when it
     * runs, not when it is scheduled.
     */
    private String pendingReferenceId;

    public WaterPaymentPresenter(PaymentView view) {
        this.view = view;
        holder = new PresenterHolder(this);
    }

    public void onBillDetailsResult(NepalMimevelBillDetailsResponse response, String message) {
        ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
        // A null response means the call itself failed, so the caller's message is shown instead
        // of a response description.
        if (response == null) {
            ((NepalMimevelSansthaUserInputFragment) view).onBillDetailsFetched(null, message);
        } else {
            // Here the response code is a string and success is "0", unlike the numeric 100 used
            // by the payment callbacks below.
            if (response.getResponseCode().equals("0")) {
                ((NepalMimevelSansthaUserInputFragment) view).onBillDetailsFetched(response, message);
                return;
            }
            ((NepalMimevelSansthaUserInputFragment) view).onBillDetailsFetched(null, response.getResponseDescription());
        }
    }

    /**
     * On success, the branch list is only stored in the fragment's itemList, with no further
     * callback; the branch touch listener later builds its search list from it.
     */
    public void onBalanceResult(BranchListResponse response, String message) {
        ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((NepalMimevelSansthaUserInputFragment) view).onBillFailed(null, message);
        } else {
            // Success here is the string "100", not "0" as for bill details.
            if (response.getResponseCode().equals("100")) {
                ((NepalMimevelSansthaUserInputFragment) view).itemList = response.getResponseData();
                return;
            }
            ((NepalMimevelSansthaUserInputFragment) view).onBillFailed(null, response.getResponseDescription());
        }
    }


    public void onServiceChargeResult(TransactionDetails response, String message) {
        ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((NepalMimevelSansthaUserInputFragment) view).showTransactionReview(null, message);
            WaterPaymentStore.getInstance().verifyTransaction(false, message);

        } else {
            // Only code 100 builds a review; every other code reports its description both to the
            // store and to the fragment.
            if (response.getResponseCode() == 100) {
                // The amounts arrive as strings, so a missing or non-numeric value lands in the
                // catch block and produces the fixed parse error instead of a review.
                try {
                    double charge = Double.parseDouble(response.getChargeAmount());
                    double commission = Double.parseDouble(response.getCommissionAmount());
                    String chargeString = "", commissionString = "";
                    // A commission is shown only when it is positive and the receiver flag is 0;
                    // for example "5" with receiver 0 gives "5.0", but with receiver 1 it gives
                    // "".
                    if (commission > 0 && response.getCommissionReceiver() == 0) {
                        commissionString = String.valueOf(commission);
                    }

                    // The same rule applies to the charge, keyed on the payer flag; String.valueOf
                    // turns a parsed "10" into "10.0".
                    if (charge > 0 && response.getChargePayer() == 0) {
                        chargeString = String.valueOf(charge);
                    }

                    // The commission string comes before the charge string in this constructor.
                    CashBackInfo cashBackInfo = new CashBackInfo(commissionString, chargeString,
                            response.getRewardValue(),
                            response.getDestinationFullName(),
                            response.getDestinationMsisdn());
                    cashBackInfo.actualReward = response.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                    cashBackInfo.totalAmount = response.getTotalAmount();
                    ((NepalMimevelSansthaUserInputFragment) view).showTransactionReview(cashBackInfo, "");

                } catch (Exception e) {
                    e.printStackTrace();
                    ((NepalMimevelSansthaUserInputFragment) view).showTransactionReview(null, "Unable to parse service charge details.");
                    WaterPaymentStore.getInstance().verifyTransaction(false, "Unable to parse service charge details.");
                }
            } else {
                WaterPaymentStore.getInstance().verifyTransaction(false, response.getResponseDescription());
                ((NepalMimevelSansthaUserInputFragment) view).showTransactionReview(null, response.getResponseDescription());

            }

        }
    }

    public void onPaymentResult(BaseResponse response, String message) {
        if (response == null) {
            ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
            WaterPaymentStore.getInstance().completeTransaction("", "", false, message);
            ((NepalMimevelSansthaUserInputFragment) view).onPaymentResult(null, message);

        } else {

            // On 100 the progress indicator stays visible, because the returned reference is
            // submitted straight away and the verification result hides it.
            if (response.getResponseCode() == 100) {


                submitPayment(response.getReferenceId());
            } else {
                ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
                WaterPaymentStore.getInstance().completeTransaction("", "", false, response.getResponseDescription());
                ((NepalMimevelSansthaUserInputFragment) view).onPaymentResult(null, response.getResponseDescription());

            }
        }
    }

    public void onVerificationResult(final TransactionResponse response, String message) {
        if (response == null) {
            ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
            WaterPaymentStore.getInstance().completeTransaction("", "", false, message);
            ((NepalMimevelSansthaUserInputFragment) view).onPaymentResult(null, message);

        } else {

            // The store is told nothing here on success; only the transaction id is recorded
            // before the fragment is notified.
            if (response.getResponseCode() == 100) {
                ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
                WaterPaymentStore store = WaterPaymentStore.getInstance();
                // The transaction id is stored before the view is notified, so later steps can
                // read it from store.values.
                store.putParam("TransactionId", response.getTransactionId(), store.values);

                ((NepalMimevelSansthaUserInputFragment) view).onPaymentResult(response, message);
            } else if (response.getResponseCode() == 105) {
                // Transaction still pending: submit again after a delay.
                ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
                // The no-argument Handler posts to the looper of the calling thread. Each 105
                // answer schedules another attempt, so retries go on for as long as the server
                // keeps answering 105.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitPayment(pendingReferenceId);
                    }
                }, 1000 * 5);
            } else {
                WaterPaymentStore.getInstance().completeTransaction("", "", false, response.getResponseDescription());
                ((NepalMimevelSansthaUserInputFragment) view).setProgressVisible(false, "");
                ((NepalMimevelSansthaUserInputFragment) view).onPaymentResult(null, response.getResponseDescription());

            }
        }
    }

    /**
     * Stores the reference for later retries, builds the text message, and sends it through the
     * transaction service; the reply arrives in WaterPaymentCallback.
     */
    public final void submitPayment(String unique) {
        pendingReferenceId = unique;
        // The payload starts from an AppUtils builder made from "WATER|", the reference and "|",
        // and then gets the consumer id appended.
        String payload = AppUtils.newStringBuilderThree("WATER|", unique, "|").append(paymentInfo.getConsumerId()).toString();
        // After "PMNT NWSC " come the amount, the payload, the word WATER and the PIN,
        // separated by single spaces.
        String message =  AppUtils.newStringBuilder("PMNT NWSC ").append(paymentInfo.getAmount()).append(" ").append(payload).append(" WATER ").append(pin).toString();
        PresenterHolder holder = this.holder;
        String msisdn = holder.getMsisdn();
        String token = this.holder.getToken();
        JsonObject requestBody = new JsonObject();
        // The msisdn and message are added to the request body under the keys Msisdn and
        // MessageBody. The service's transaction call is then sent with the token, and the reply
        // goes through ApiCallback to a WaterPaymentCallback that holds the same holder and
        // request body.
        AppUtils.addFieldsAndGetService(requestBody, msisdn, "Msisdn", message, "MessageBody").transaction(token, requestBody)
                .enqueue(new ApiCallback<>(new WaterPaymentCallback(holder, requestBody)));
    }
}
