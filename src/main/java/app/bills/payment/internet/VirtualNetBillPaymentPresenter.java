/*
 * Presents the review, charge and confirmation steps of a bill payment, turning server responses
 * into calls on the payment fragment. Each entry point first hides the progress indicator. It then
 * treats a null response as a failure carrying the supplied message, a response code of 100 as
 * success and any other code as a failure described by the server. A pending transaction (code
 * 105) is handed to a delayed task together with this presenter. Every view call casts the stored
 * view to VirtualNetBillPaymentFragment, so the presenter works only with that fragment.
 */
package app.bills.payment.internet;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.virtual_net.VirtualNetBillPaymentFragment;

import app.base.BasePresenter;
import app.contract.recharge.RechargeOffer;
import app.model.api.bill.BillItem;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.analytics2.InternetEvent;
import app.payment.callbacks3.VirtualNetPaymentHandler;

public class VirtualNetBillPaymentPresenter extends BasePresenter implements RechargeOffer.RechargeOfferListener, BillItem {

    public final RechargeOffer view;
    public final BillItem.BillItemListener paymentApi;

    public VirtualNetBillPaymentPresenter(RechargeOffer view){
        this.view = view;
        // The handler is given this presenter, which gives it a way back to the result methods
        // below.
        paymentApi = new VirtualNetPaymentHandler(this);
    }

    public void showReviewDetails(TransactionDetails transactionDetails, String message) {
        ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
        if (transactionDetails == null){
            ((VirtualNetBillPaymentFragment)view).showTransactionReview(null, message);
        }else if (transactionDetails.getResponseCode() == 100) { //Success
            try {
                // Both amounts arrive as strings, and a null or non-numeric value throws here. The
                // catch below turns that into a review with no model.
                double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
                double chargeAmount = Double.parseDouble(transactionDetails.getChargeAmount());
                String commission = "";
                String serviceCharge = "";
                // A fee is shown only when it is positive and its receiver or payer flag is 0. For
                // example, commission "12.5" with receiver 0 gives "12.5", while "0" or receiver 1
                // leaves it empty.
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
                ((VirtualNetBillPaymentFragment)view).showTransactionReview(model, "");
            }catch (Exception e){
                ((VirtualNetBillPaymentFragment)view).showTransactionReview(null, "Unable to parse review details.");
            }

        }else {
            ((VirtualNetBillPaymentFragment)view).showTransactionReview(null, transactionDetails.getResponseDescription());
        }
    }

    public void handleChargeResponse(CommissionResponse commissionResponse, String message){
        ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
        if (commissionResponse == null) {
            ((VirtualNetBillPaymentFragment)view).handlePaymentResponse(commissionResponse, message);
        }else if (commissionResponse.getResponseCode() == 100) { //Success
            // Statuses 0, 2 and 4 to 6 pass the response to the payment screen with no message,
            // and 1 and 3 open the error screen. Any other status does nothing beyond hiding the
            // progress indicator.
            switch (commissionResponse.getStatusCode()) {
                case 0://Success
                case 2:
                    ((VirtualNetBillPaymentFragment)view).handlePaymentResponse(commissionResponse, "");
                    break;
                case 4:
                case 5:
                case 6:
                    ((VirtualNetBillPaymentFragment)view).handlePaymentResponse(commissionResponse, "");
                    break;
                case 1://Fail
                case 3://Fail
                    ((VirtualNetBillPaymentFragment)view).showErrorScreen(commissionResponse.getResponseDescription(), null);
                    break;
            }
        }else {
            ((VirtualNetBillPaymentFragment)view).handlePaymentResponse(commissionResponse, commissionResponse.getResponseDescription());
        }
    }

    public void verifyTransaction(TransactionResponse txnResponse, String message) {
        ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
        if (txnResponse == null) {
            ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
            ((VirtualNetBillPaymentFragment)view).handlePaymentResponseAlt(null, message);
            // Failures are recorded in analytics with zero amounts and the failure text.
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,message);
        }else if (txnResponse.getResponseCode() == 100) { //Success
            ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
            InternetEvent.getInstance().trackTransactionId(txnResponse.getTransactionId());
            ((VirtualNetBillPaymentFragment)view).handlePaymentResponseAlt(txnResponse, "");
        }else if (txnResponse.getResponseCode()==105){
            //Transaction pending.
            ((VirtualNetBillPaymentFragment)view).setProgressVisible(true, "Verifying your transaction...");
            // A pending result keeps the progress message up and posts TransferPaymentTask with
            // this presenter and the response after 8000 ms. The Handler binds to the calling
            // thread's Looper, so this must run on a thread that has one.
            new Handler().postDelayed(new TransferPaymentTask(this, txnResponse), 8000);
        }else {
            ((VirtualNetBillPaymentFragment)view).setProgressVisible(false, "");
            ((VirtualNetBillPaymentFragment)view).handlePaymentResponseAlt(null, txnResponse.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,txnResponse.getResponseDescription());
        }
    }
}
