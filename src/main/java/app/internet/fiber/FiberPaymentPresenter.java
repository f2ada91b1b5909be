/*
 * Shows the outcome of fiber internet bill payments on the NTFiberFragment that serves as its
 * view. Results come back from the FiberServiceWrapper built in the constructor and reach the
 * fragment through the callbacks here. Each callback hides or updates the progress indicator and
 * passes either a parsed result or an error text to the fragment. Payment results also send
 * analytics events, and a response with code 105 schedules a TransactionStatusTask to check again
 * eight seconds later while progress stays visible. Every callback casts the view to
 * NTFiberFragment, so the RechargeItem passed in must be that fragment.
 */
package app.internet.fiber;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.NTFiber.NTFiberFragment;

import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.contract.recharge.RechargeItem;
import app.brividex.helpers.EncryptionUtil;
import app.model.api.bill.BillCategory;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public class FiberPaymentPresenter extends BasePresenter implements RechargeItem.RechargeItemListener, BillCategory {
    public final RechargeItem view;
    public final FiberServiceWrapper model;

    /**
     * A null response means no usable reply arrived, and responseCode then holds the text shown to
     * the user; otherwise the branch is chosen by the response's own code.
     */
    public void onPaymentResult(TransactionResponse res, String responseCode) {
        if (res == null) {
            ((NTFiberFragment) view).setProgressVisible(false, "");
            ((NTFiberFragment) view).handleRechargeResponse(null, responseCode);
            // Failures log a cashback-completed event with zero amounts, the flag false and the
            // error text as the reason.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, responseCode);
        } else if (res.getResponseCode() == 100) {
            InternetEvent.getInstance().trackTransactionId(res.getTransactionId());
            ((NTFiberFragment) view).setProgressVisible(false, "");
            ((NTFiberFragment) view).handleRechargeResponse(res, "");
        } else if (res.getResponseCode() == 105) {
            // status is pending: check it again after a delay
            ((NTFiberFragment) view).setProgressVisible(true, "Verifying your transaction...");
            (new Handler()).postDelayed(new TransactionStatusTask(this, res), 8000L);
        } else {
            ((NTFiberFragment) view).setProgressVisible(false, "");
            ((NTFiberFragment) view).handleRechargeResponse(null, res.getResponseDescription());
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, res.getResponseDescription());
        }

    }

    /**
     * The progress indicator is hidden before the try block, so an encryption failure leaves it
     * hidden and only writes a log line, with no dialog shown.
     */
    public void displayEncryptedOffline(String customerCode) {
        ((NTFiberFragment) view).setProgressVisible(false, "");

        try {
            EncryptionUtil encrypt = EncryptionUtil.getInstance();
            byte[] encrypted = encrypt.encrypt(customerCode);
            customerCode = EncryptionUtil.encode(encrypted);
            NTFiberFragment fragment = (NTFiberFragment) view;
            String message = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            // The encrypted, encoded code is shown after an "IME " prefix, with the
            // offline-payment text from resources as the message.
            fragment.listener.showInfo("IME " + customerCode, message);
        } catch (Exception e) {
            Log.d("IMEEXCEPTION", "Encryption exception");
        }

    }

    public void onReviewDetails(TransactionDetails res, String responseCode) {
        ((NTFiberFragment)view).setProgressVisible(false, "");
        // Progress is hidden first on every path, and each branch ends in exactly one
        // showTransactionReview call.
        if(res == null) {
            ((NTFiberFragment)view).showTransactionReview(null, responseCode);
        } else if(res.getResponseCode() == 100) {
            CashBackInfo info;

            try {
                // A null or non-numeric commission or charge throws here and falls to the catch,
                // which shows the parse error instead of a review.
                double cashbackCommission = Double.parseDouble(res.getCommissionAmount());
                double charge = Double.parseDouble(res.getChargeAmount());
                String commission = "";
                // Commission is shown only when it is positive and the receiver field is 0; for
                // example "12.5" gives "12.5", while "0" or any other receiver leaves it empty.
                if(cashbackCommission > 0.0D && res.getCommissionReceiver() == 0) {
                    commission = String.valueOf(cashbackCommission);
                }

                String fee = "";
                // The fee follows the same rule using the charge payer field, so a charge of "10"
                // with payer 0 gives "10.0".
                if(charge > 0.0D && res.getChargePayer() == 0) {
                    fee = String.valueOf(charge);
                }

                info = new CashBackInfo(commission, fee, res.getRewardValue(), res.getDestinationFullName(), res.getDestinationMsisdn());
                info.actualReward = res.getActualRewardValue();
                info.rewardCustomerGroup = res.getRewardCustGroup();
                info.rewardMultiplier = res.getRewardMultiplier();
                info.totalAmount = res.getTotalAmount();
                ((NTFiberFragment)view).showTransactionReview(info, "");
            } catch (Exception e) {
                ((NTFiberFragment)view).showTransactionReview(null, "Unable to parse review details.");
            }

        } else {
            ((NTFiberFragment)view).showTransactionReview(null, res.getResponseDescription());
        }

    }

    public void onConfirmationResponse(CommissionResponse res, String responseCode) {
        ((NTFiberFragment)view).setProgressVisible(false, "");
        Log.d("IMEEXCEPTION", "Internet Confirmation: "+res.getResponseDescription() + ":" + res.getResponseCode() + ":" + res.getStatusCode());
        if(res.getResponseCode() == 100) {
            // Status 1 hands the whole response to the fragment; statuses 0, 2, 4, 5 and 6 show
            // its description as an error; any other status only leaves the progress indicator
            // hidden.
            switch(res.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((NTFiberFragment)view).handleBillResponse(null, res.getResponseDescription());
                    break;
                case 1:
                    ((NTFiberFragment)view).handleBillResponse(res, "");
                    break;
                default:
                    break;
            }
        } else {
            ((NTFiberFragment)view).showMessageInSnackbar("Transaction not found");
        }
    }

    public FiberPaymentPresenter(RechargeItem view) {
        this.view = view;
        // The wrapper receives this presenter so that its results return to the callbacks above.
        this.model = new FiberServiceWrapper(this);
    }
}
