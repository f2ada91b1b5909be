/*
 * Presents the Techminds internet bill flow: review of charges, confirmation of the charge,
 * submission of the payment message and verification of its result, each shown through the view
 * cast to TechmindsUserInputFragment. Each method treats a null response as a failure carrying the
 * given message, response code 100 as success and other codes as failures described by the server.
 * paymentReference and paymentRemarks feed the message built in submitPayment, so they must be set
 * before it runs. A pending result (code 105) schedules TechmindsBillPaymentTask after a delay
 * instead of answering the view.
 */
package app.bills.payment.internet;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsUserInputFragment;

import app.base.BasePresenter;
import app.contract.recharge.RechargeHistory;
import app.model.api.bill.BillPayer;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.analytics2.InternetEvent;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.TechmindsPaymentCallback;
import app.payment.callbacks3.TechmindsPaymentHandler;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class TechmindsUserInputPresenter extends BasePresenter implements RechargeHistory.RechargeHistoryListener, BillPayer {
    public final RechargeHistory view;
    /**
     * Created in the constructor as a TechmindsPaymentHandler given this presenter; submitPayment
     * and the observer also cast it to SessionData to read session values.
     */
    public final BillPayer.BillPayerListener paymentApi;

    /**
     * Both default to empty and are joined into the payment message, so unset values leave empty
     * slots between the spaces.
     */
    public String paymentReference = "";
    public String paymentRemarks = "";
    public TechmindsUserInputPresenter(RechargeHistory view) {
        this.view = view;
        paymentApi = new TechmindsPaymentHandler(this);
    }

    public void showReviewDetails(TransactionDetails transactionDetails, String message) {
        ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
        if (transactionDetails == null){
            ((TechmindsUserInputFragment)view).showTransactionReview(null, message);
        }else if (transactionDetails.getResponseCode() == 100) { //Success
            try {
                // Both amounts arrive as text; a null or non-numeric value throws, and the catch
                // below reports it as a parse failure.
                double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
                double chargeAmount = Double.parseDouble(transactionDetails.getChargeAmount());
                String commission = "";
                String serviceCharge = "";
                // A commission is shown only when it is positive and its receiver code is 0. For
                // example, "12.5" with receiver 0 gives "12.5", while "0" or receiver 1 leaves it
                // empty. The charge follows the same rule with its payer code.
                if (commissionAmount > 0 && transactionDetails.getCommissionReceiver()==0){
                    commission = String.valueOf(commissionAmount);
                }
                if (chargeAmount > 0 && transactionDetails.getChargePayer()==0){
                    serviceCharge = String.valueOf(chargeAmount);
                }

                CashBackInfo model = new CashBackInfo(commission, serviceCharge, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(), transactionDetails.getDestinationMsisdn());
                {
                    model.actualReward = transactionDetails.getActualRewardValue();
                    model.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                    model.rewardMultiplier = transactionDetails.getRewardMultiplier();
                    model.totalAmount = transactionDetails.getTotalAmount();
                }
                ((TechmindsUserInputFragment)view).showTransactionReview(model, "");
            }catch (Exception e){
                ((TechmindsUserInputFragment)view).showTransactionReview(null, "Unable to parse review details.");
            }

        }else {
            ((TechmindsUserInputFragment)view).showTransactionReview(null, transactionDetails.getResponseDescription());
        }
    }

    public void handleChargeResponse(CommissionResponse chargeResponse, String message) {
        ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
        if (chargeResponse == null){
            ((TechmindsUserInputFragment)view).handleTransferResult(null, message);
        }else if (chargeResponse.getResponseCode() == 100) {//Success
            // Statuses 0, 2, 4, 5 and 6 all pass the response on as a result; 1 and 3 pass only
            // the server's description.
            switch (chargeResponse.getStatusCode()) {
                case 0://Success
                case 2:
                    ((TechmindsUserInputFragment)view).handleTransferResult(chargeResponse, "");
                    break;

                case 4:
                case 5:
                case 6:
                    ((TechmindsUserInputFragment)view).handleTransferResult(chargeResponse, "");
                    break;
                case 1://Fail
                case 3: //Fail
                    ((TechmindsUserInputFragment)view).handleTransferResult(null, chargeResponse.getResponseDescription());
                    break;
            }
        }else {
            ((TechmindsUserInputFragment)view).handleTransferResult(null, chargeResponse.getResponseDescription());
        }
    }

    public void submitPayment(BaseResponse transactionID, String message) {
        // A null response hides progress and opens the error screen with the caller's message.
        if (transactionID == null){
            ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
            ((TechmindsUserInputFragment)view).showErrorScreen(message,null);
        }else if (transactionID.getResponseCode() == 100) {
            ((TechmindsUserInputFragment)view).setProgressVisible(true, "Performing your transaction...");
            String refId = transactionID.getReferenceId();
            // Space-separated message; for example, reference "ACC1", reference id "R9" and empty
            // remarks give "PMNT TECHMIND ACC1 R9 " with a trailing space.
            String payload = "PMNT TECHMIND " + paymentReference + " " + refId + " " + paymentRemarks;
            String msisdn = ((SessionData) paymentApi).getMsisdn();
            String authToken = ((SessionData) paymentApi).getAuthToken();
            // Throws ClassCastException unless paymentApi is the handler made in the constructor;
            // the two casts above also require that handler to be a SessionData.
            TechmindsPaymentHandler handler = (TechmindsPaymentHandler) paymentApi;
            // Send the payment message; the result comes back through the handler's callback
            JsonObject params = new JsonObject();
            // Progress stays visible while this request runs; TechmindsPaymentCallback receives
            // the handler and the same params object that carries the MSISDN and the message body.
            AppUtils.putFieldsAndGetApi(params, msisdn, "MSISDN", payload, "MessageBody")
                    .transaction(authToken, params)
                    .enqueue(new ApiCallback<>(new TechmindsPaymentCallback(handler, params)));
        } else {
            ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
            ((TechmindsUserInputFragment)view).showErrorScreen(transactionID.getResponseDescription(),null);

        }
    }

    public void verifyTransaction(TransactionResponse txnResponse, String message) {
        if (txnResponse == null) {
            ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
            // A failed outcome is tracked with zero amounts and the error message, as in the final
            // else branch.
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,message);
            ((TechmindsUserInputFragment)view).handlePaymentResult(null, message);
        }else if (txnResponse.getResponseCode() == 100) { //Success
            ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
            InternetEvent.getInstance().trackTransactionId(txnResponse.getTransactionId());
            ((TechmindsUserInputFragment)view).handlePaymentResult(txnResponse, "");
        }else if (txnResponse.getResponseCode()==105){
            //Transaction pending.
            ((TechmindsUserInputFragment)view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The task runs 8000 ms later with this presenter and the pending
            // response, while the verifying progress stays visible.
            new Handler().postDelayed(new TechmindsBillPaymentTask(this, txnResponse), 8000);
        }else {
            ((TechmindsUserInputFragment)view).setProgressVisible(false, "");
            ((TechmindsUserInputFragment)view).handlePaymentResult(null, txnResponse.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,txnResponse.getResponseDescription());
        }
    }
}
