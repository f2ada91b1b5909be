/*
 * Handles the server replies of another bill payment screen and updates its fragment. Service
 * charge details become a review summary, and bill status codes decide whether a transaction
 * result is passed on. Verify replies finish, fail with a tracked cashback event, or schedule a
 * PokharaVerifyTask re-check 8000 ms later. The paymentModel wrapper built in the constructor
 * supplies the credentials those re-checks use.
 */
package app.bills.payment.internet;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.PokharaNet.PokharaBillPaymentFragment;

import app.payment.callbacks3.PokharaNetServiceWrapper;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.api.bill.BillStatus;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.contract.recharge.RechargeReceipt;

public class PokharaBillPaymentPresenter extends BasePresenter implements RechargeReceipt.RechargeReceiptListener, BillStatus {
    public final BillStatus.BillStatusListener paymentModel;
    public final RechargeReceipt view;

    public PokharaBillPaymentPresenter(RechargeReceipt view) {
        this.view = view;
        // The wrapper gets this presenter; PokharaVerifyTask later casts the same object to
        // SessionData and PokharaNetServiceWrapper.
        this.paymentModel = new PokharaNetServiceWrapper(this);
    }

    /**
     * Progress is hidden before any branch. Null details show the fallback message, and a non-100
     * code shows the server description.
     */
    public void handleServiceChargeResult(TransactionDetails transactionDetails, String message) {
        ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
        if (transactionDetails == null) {
            ((PokharaBillPaymentFragment) this.view).showReview(null, message);
        } else if (transactionDetails.getResponseCode() == 100) {
            try {
                // Null or non-numeric amounts throw here and produce the generic review error
                // below.
                double commission = Double.parseDouble(transactionDetails.getCommissionAmount());
                double charge = Double.parseDouble(transactionDetails.getChargeAmount());
                String commissionMessage = "";
                // Example: commission "5" with receiver 0 becomes "5.0"; a zero, negative or
                // receiver-1 commission is left empty.
                if (commission > 0.0d && transactionDetails.getCommissionReceiver() == 0) {
                    commissionMessage = String.valueOf(commission);
                }
                // The charge follows the same rule with payer 0 in place of receiver 0.
                String chargeMessage = (charge <= 0.0d || transactionDetails.getChargePayer() != 0) ? "" : String.valueOf(charge);
                CashBackInfo cashBackInfo = new CashBackInfo(commissionMessage, chargeMessage, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(), transactionDetails.getDestinationMsisdn());
                cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
                cashBackInfo.totalAmount = transactionDetails.getTotalAmount();
                ((PokharaBillPaymentFragment) this.view).showReview(cashBackInfo, "");
            } catch (Exception e) {
                ((PokharaBillPaymentFragment) this.view).showReview(null, "Unable to parse review details.");
            }
        } else {
            ((PokharaBillPaymentFragment) this.view).showReview(null, transactionDetails.getResponseDescription());
        }
    }

    /**
     * A null response shows the fallback message and a non-100 code the server description, both
     * with a null result.
     */
    public void handleBillResult(CommissionResponse commissionResponse, String message) {
        ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
        if (commissionResponse == null) {
            ((PokharaBillPaymentFragment) this.view).onTransactionResult(null, message);
        } else if (commissionResponse.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 pass the full response, and 1 and 3 pass null with the
            // description. Any other status makes no view call.
            switch (commissionResponse.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((PokharaBillPaymentFragment) this.view).onTransactionResult(commissionResponse, "");
                    return;
                case 1:
                case 3:
                    ((PokharaBillPaymentFragment) this.view).onTransactionResult(null, commissionResponse.getResponseDescription());
                    return;
                default:
                    return;
            }
        } else {
            ((PokharaBillPaymentFragment) this.view).onTransactionResult(null, commissionResponse.getResponseDescription());
        }
    }

    /**
     * Progress is hidden on entry and shown again only for code 105.
     */
    public void handleVerifyResult(TransactionResponse transactionResponse, String message) {
        ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
        if (transactionResponse == null) {
            ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
            ((PokharaBillPaymentFragment) this.view).onStatementResult(null, message);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
        } else if (transactionResponse.getResponseCode() == 100) {
            ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
            // On success the transaction id is tracked before the view gets the response, with the
            // server description as its message.
            InternetEvent.getInstance().trackTransactionId(transactionResponse.getTransactionId());
            ((PokharaBillPaymentFragment) this.view).onStatementResult(transactionResponse, transactionResponse.getResponseDescription());
        } else if (transactionResponse.getResponseCode() == 105) {
            ((PokharaBillPaymentFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // Re-queries after 8000 ms on the calling thread's Looper, which the no-argument
            // Handler needs or it throws.
            new Handler().postDelayed(new PokharaVerifyTask(this, transactionResponse), 8000);
        } else {
            ((PokharaBillPaymentFragment) this.view).setProgressVisible(false, "");
            ((PokharaBillPaymentFragment) this.view).onStatementResult(null, transactionResponse.getResponseDescription());
            // Any non-null failing reply records a failed cashback event with zero amounts and the
            // server description.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, transactionResponse.getResponseDescription());
        }
    }
}
