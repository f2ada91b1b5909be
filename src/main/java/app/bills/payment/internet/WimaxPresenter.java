/*
 * Drives review, charge and verification steps for WimaxFragment, and adds an offline path that
 * encrypts a payload for display. Review results go to verifyResult. Confirmed charges and
 * verified transactions end in showSuccess with the transaction id, while failures go to the error
 * screen or a snackbar. A response code of 100 marks success, and in verifyTransaction 105 marks a
 * pending transaction that is passed to a WalletPaymentTask after a delay. The NtadslHolderHandler
 * built in the constructor is given this presenter.
 */
package app.bills.payment.internet;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.Wimax.WimaxFragment;

import app.base.BasePresenter;
import app.contract.recharge.RechargePlan;
import app.model.api.bill.BillReceipt;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.analytics2.InternetEvent;
import app.brividex.helpers.EncryptionUtil;
import app.payment.callbacks3.NtadslHolderHandler;

public class WimaxPresenter extends BasePresenter implements RechargePlan.RechargePlanListener, BillReceipt {

    public final RechargePlan view;
    public final NtadslHolderHandler holder;

    public WimaxPresenter(RechargePlan view){
        this.view = view;
        holder =  new NtadslHolderHandler(this);
    }

    public void showReviewDetails(TransactionDetails transactionDetails, String message){
        ((WimaxFragment)view).setProgressVisible(false, "");
        if (transactionDetails == null){
            ((WimaxFragment)view).verifyResult(null, message);
        }else if (transactionDetails.getResponseCode() == 100) { //Success
            try {
                // Parsing happens inside the try, so a missing or malformed amount yields
                // verifyResult with a null model and a parse message instead of an exception
                // reaching the caller.
                double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
                double chargeAmount = Double.parseDouble(transactionDetails.getChargeAmount());
                String commission = "";
                String serviceCharge = "";
                // Fees are kept only when positive and flagged 0. For example, charge "3" with
                // payer 0 becomes "3.0" through String.valueOf(double), while a payer of 1 leaves
                // the charge empty.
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
                ((WimaxFragment)view).verifyResult(model, "");
            }catch (Exception e){
                ((WimaxFragment)view).verifyResult(null, "Unable to parse service charge details.");
            }

        }else {
            ((WimaxFragment)view).verifyResult(null, transactionDetails.getResponseDescription());
        }

    }

    public void handleChargeResponse(CommissionResponse commissionResponse, String message){
        ((WimaxFragment)view).setProgressVisible(false, "");
        // commissionResponse must not be null, since its fields are read for logging before any
        // check.
        Log.d("ZETAEXCEPTION", "Internet Confirmation: "+commissionResponse.getResponseDescription() +":"+ commissionResponse.getResponseCode()+":"+commissionResponse.getStatusCode());
            if (commissionResponse.getResponseCode()==100) {
                // Statuses 0, 2, 4, 5 and 6 show success with the transaction id, and 1 and 3 show
                // the server's description on the error screen. Other values do nothing beyond
                // hiding progress.
                switch (commissionResponse.getStatusCode()) {
                    case 0:
                        ((WimaxFragment)view).showSuccess(commissionResponse.getTransactionId());
                        break;

                    case 1:
                        ((WimaxFragment)view).showErrorScreen(commissionResponse.getResponseDescription(), null);
                        break;

                    case 2:

                        ((WimaxFragment)view).showSuccess(commissionResponse.getTransactionId());
                        break;

                    case 3:
                        ((WimaxFragment)view).showErrorScreen(commissionResponse.getResponseDescription(), null);
                        break;

                    case 4:
                        ((WimaxFragment)view).showSuccess(commissionResponse.getTransactionId());
                        break;
                    case 5:
                        ((WimaxFragment)view).showSuccess(commissionResponse.getTransactionId());
                        break;

                    case 6:
                        ((WimaxFragment)view).showSuccess(commissionResponse.getTransactionId());
                        break;

                }
            }else {
                ((WimaxFragment)view).showMessageInSnackbar("Transaction not found");
            }
    }

    public void verifyTransaction(TransactionResponse txnResponse, String message) {
        // Progress is not hidden up front here. Each branch sets it, and the pending branch turns
        // it back on.
        if (txnResponse == null) {
            ((WimaxFragment)view).setProgressVisible(false, "");
            ((WimaxFragment)view).showErrorScreen(message, null);
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,message);
        }else if (txnResponse.getResponseCode() == 100) {//Success
                InternetEvent.getInstance().trackTransactionId(txnResponse.getTransactionId());
                ((WimaxFragment)view).setProgressVisible(false, "");
                ((WimaxFragment)view).showSuccess(txnResponse.getTransactionId());

        }else if (txnResponse.getResponseCode()==105){
            //Transaction pending.
            ((WimaxFragment)view).setProgressVisible(true, "Verifying your transaction...");
            // WalletPaymentTask receives this presenter and the pending response after 8000 ms.
            // new Handler() uses the calling thread's Looper, so the call must come from a thread
            // that has one.
            new Handler().postDelayed(new WalletPaymentTask(this, txnResponse), 8000);
        }else {
            ((WimaxFragment)view).setProgressVisible(false, "");
            ((WimaxFragment)view).showErrorScreen(txnResponse.getResponseDescription(), null);
            InternetEvent.getInstance().trackCashbackCompleted("0","0",false,txnResponse.getResponseDescription());
        }
    }

    public void submitOffline(String encryptedPayload) {
        ((WimaxFragment)view).setProgressVisible(false, "");
        String offlineMessage;
        try {
            EncryptionUtil encryptionUtil =  EncryptionUtil.getInstance();
            // The payload is encrypted first and then encoded to text. A failure in either step is
            // only logged, and since progress is already hidden the user sees no message.
            offlineMessage = EncryptionUtil.encode(encryptionUtil.encrypt(encryptedPayload));
            WimaxFragment fragment = (WimaxFragment)view;
            // The info dialog shows the encoded text after a fixed prefix, with the offline
            // proceed text taken from resources.
            fragment.listener.showInfo("ZETA "+offlineMessage, fragment.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception e) {
            Log.d("ZETAEXCEPTION", "Encryption exception");
        }
    }
}
