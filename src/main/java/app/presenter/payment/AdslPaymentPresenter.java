/*
 * Shows the review, confirmation and final status of an internet payment on ADSLFragment, and
 * every handler casts the stored view to that type. A SessionAdapter built around this presenter
 * is kept as the delegate. The review step turns the commission and charge amounts into a
 * CashBackInfo. The confirmation step maps status codes to handleResponse. The status step reports
 * outcomes to InternetEvent analytics, or waits eight seconds and runs a TransactionStatusTask
 * when the server answers 105.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ADSLFragment;

import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.base.view.PaymentContract;
import app.contract.service.Rewardable;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.SessionAdapter;

public class AdslPaymentPresenter extends BasePresenter implements PaymentContract.PaymentPresenter, Rewardable {

    public final PaymentContract view;
    public final Rewardable.RewardableListener delegate;

    public AdslPaymentPresenter(PaymentContract view) {

        this.view = view;
        delegate = new SessionAdapter(this);
    }

    @Override
    public void onReviewResult(TransactionDetails transaction, String result) {

        ((ADSLFragment) view).setProgressVisible(false, "");
        // A null transaction means the request failed, so result holds the message and no review
        // data is passed.
        if (transaction == null)
            ((ADSLFragment) view).showTransactionReview(null, result);
        else {
            if (transaction.getResponseCode() == 100) {
                try {
                    // Both amounts arrive as strings. A non-numeric or null value throws and falls
                    // into the catch, which shows the parse-failure text instead of a review.
                    double commission = Double.parseDouble(transaction.getCommissionAmount());
                    double serviceCharge = Double.parseDouble(transaction.getChargeAmount());
                    String refund = "";
                    String charge = "";
                    // Refund and charge stay empty unless the amount is positive and the receiver
                    // or payer flag is 0. Example: commission "10" with receiver 0 gives refund
                    // "10.0", while chargeAmount "0" leaves charge empty whatever the payer flag.
                    if (commission > 0 && transaction.getCommissionReceiver() == 0)
                        refund = String.valueOf(commission);
                    if (serviceCharge > 0 && transaction.getChargePayer() == 0)
                        charge = String.valueOf(serviceCharge);
                    CashBackInfo cashBackInfo = new CashBackInfo(refund, charge, transaction.getRewardValue(), transaction.getDestinationFullName(), transaction.getDestinationMsisdn());
                    // The reward and total fields are set after construction because the
                    // constructor takes only refund, charge, reward value, name and number.
                    cashBackInfo.actualReward = transaction.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = transaction.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = transaction.getRewardMultiplier();
                    cashBackInfo.totalAmount = transaction.getTotalAmount();
                    ((ADSLFragment) view).showTransactionReview(cashBackInfo, "");
                } catch (Exception e) {
                    ((ADSLFragment) view).showTransactionReview(null, "Unable to parse review details.");
                }
            } else
                ((ADSLFragment) view).showTransactionReview(null, transaction.getResponseDescription());
        }
    }

    @Override
    public void onConfirmationResult(CommissionResponse commissionResponse, String result) {

        ((ADSLFragment) view).setProgressVisible(false, "");
        Log.d("ACMEEXCEPTION", "Internet Confirmation: " + commissionResponse.getResponseDescription() + ":" + commissionResponse.getResponseCode() + ":" + commissionResponse.getStatusCode());
        // Status 1 and 3 pass no response and the description as the message, while the other
        // listed codes pass the whole response. A 100 reply with any other status gets no
        // handleResponse call. Any code other than 100 gets the fixed not-found text.
        if (commissionResponse.getResponseCode() == 100) {
            switch (commissionResponse.getStatusCode()) {

                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((ADSLFragment) view).handleResponse(commissionResponse, "");
                    break;
                case 1:
                case 3:
                    ((ADSLFragment) view).handleResponse(null, commissionResponse.getResponseDescription());
                    break;
            }
        } else
            ((ADSLFragment) view).handleResponse(null, "Transaction not found");
    }

    @Override
    public void onTransactionStatus(TransactionResponse transactionResponse, String error) {

        // A null reply is a failed call. Analytics records an unsuccessful cashback with zero
        // amounts and the error text.
        if (transactionResponse == null) {

            ((ADSLFragment) view).setProgressVisible(false, "");
            ((ADSLFragment) view).handleTopupResponse(null, error);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, error);
        } else if (transactionResponse.getResponseCode() == 100) {

            // The transaction id goes to analytics only on success, before the screen is updated.
            InternetEvent.getInstance().trackTransactionId(transactionResponse.getTransactionId());
            ((ADSLFragment) view).setProgressVisible(false, "");
            ((ADSLFragment) view).handleTopupResponse(transactionResponse, "");
        } else if (transactionResponse.getResponseCode() == 105) {
            ((ADSLFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // The spinner stays up with the verifying text while the TransactionStatusTask for
            // this reply waits 8000 ms on the calling thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new TransactionStatusTask(this, transactionResponse), 8000);
        } else {

            ((ADSLFragment) view).setProgressVisible(false, "");
            ((ADSLFragment) view).handleTopupResponse(null, transactionResponse.getResponseDescription());
            // Any other code is a failure and is recorded like the null case, using the server's
            // description.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, transactionResponse.getResponseDescription());
        }
    }

    @Override
    public void showEncryptedMessage(String encryptedMessage) {

        ((ADSLFragment) view).setProgressVisible(false, "");
        // The message is encrypted, encoded and given the prefix "IME ", then passed with the
        // offline hint text to the fragment's listener. Any exception only logs, so nothing is
        // shown.
        try {
            String encryptedData = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(encryptedMessage));
            encryptedData = "IME " + encryptedData;
            ADSLFragment fragment = (ADSLFragment) view;
            String offlineText = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo(encryptedData, offlineText);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

}
