/*
 * Handles the responses of an internet payment flow for TallatiaFragment. Cashback lookups become
 * a review, confirmation status codes become success or error messages, and payment status becomes
 * success, a delayed re-check or failure. Code 100 is success throughout, and in onPaymentStatus
 * code 105 means pending, re-checked by a TallatiaTransactionVerifyTask after 8000 ms. Failures
 * are also reported to the InternetEvent analytics singleton, and trackTransactionId records the
 * id of a successful payment.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.TallatiaFragment;

import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.contract.service.Cancellable;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.base.view.BaseView;
import app.payment.callbacks.SessionHolder;
import app.brividex.helpers.EncryptionUtil;

/**
 * Presenter for the Tallatia feature
 */

public class TallatiaPresenter extends BasePresenter implements BaseView.Presenter, Cancellable {
    /**
     * This is cast to TallatiaFragment in every method.
     */
    public final BaseView view;
    /**
     * Created once in the constructor with this presenter.
     */
    public final SessionHolder sessionHolder;

    public TallatiaPresenter(BaseView view) {
        this.view = view;
        this.sessionHolder = new SessionHolder(this);
    }

    /**
     * A null result or a non-100 code shows a message and reports a failed verification to
     * InternetEvent. A parse failure shows "Invalid cashback amount." and is not tracked.
     */
    @Override
    public void onCashbackInfo(TransactionDetails details, String errorMessage) {
        ((TallatiaFragment) view).setProgressVisible(false, "");
        if (details == null) {
            ((TallatiaFragment) view).showMessage(errorMessage);
            InternetEvent.getInstance().trackInternetVerified(false, errorMessage);

        } else if (details.getResponseCode() == 100) {
            try {
                double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                // Commission text appears only when the amount is positive and the receiver flag
                // is 0; for example, "15" parses to 15.0 and becomes "Rs 15.0". The second review
                // argument is the reward value in both branches.
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                    BaseView tallatiaView = view;
                    String commissionText = (("Rs " + commissionAmount));
                    String destName = (details.getRewardValue());
                    ((TallatiaFragment) tallatiaView).showReview(commissionText, destName);
                } else {
                    BaseView tallatiaView = view;
                    String destName = (details.getRewardValue());
                    ((TallatiaFragment) tallatiaView).showReview(null, destName);
                }

            } catch (Exception e) {
                ((TallatiaFragment) view).showMessage("Invalid cashback amount.");
            }
        } else {
            BaseView tallatiaView = view;
            String responseDescription = (details.getResponseDescription());
            ((TallatiaFragment) tallatiaView).showMessage(responseDescription);

            InternetEvent.getInstance().trackInternetVerified(false, details.getResponseDescription());
        }
    }

    /**
     * A null response shows errorMessage and returns before the log line dereferences it.
     */
    @Override
    public void onCydaFenConfirmation(CommissionResponse response, String errorMessage) {
        ((TallatiaFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((TallatiaFragment) view).showMessage(errorMessage);
            return;
        }
        Log.d("EXAMPLEEXCEPTION", "CydaFen Confirmation: " + response.getResponseDescription() +
                ":" + response.getResponseCode() + ":" + response.getStatusCode());

        if (response.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 report success, and 1 and 3 show the description as a
            // message. Any other status shows nothing after the progress is hidden. A non-100 code
            // shows the fixed "Transaction not found" error rather than the server text.
            switch (response.getStatusCode()) {
                case 0:
                    BaseView tallatiaView = view;
                    String responseDes = (response.getResponseDescription());
                    ((TallatiaFragment) tallatiaView).onPaymentSuccess(responseDes);
                    break;
                case 1:
                    BaseView failureView = view;
                    String errorMessageText = (response.getResponseDescription());
                    ((TallatiaFragment) failureView).showMessage(errorMessageText);
                    break;
                case 2:
                    BaseView tallatiaView2 = view;
                    String responseDes1 = (response.getResponseDescription());
                    ((TallatiaFragment) tallatiaView2).onPaymentSuccess(responseDes1);
                    break;
                case 3:
                    BaseView failureView2 = view;
                    String errorMessageTextW = (response.getResponseDescription());
                    ((TallatiaFragment) failureView2).showMessage(errorMessageTextW);
                    break;
                case 4:
                    BaseView tallatiaView2W = view;
                    String responseDes1W = (response.getResponseDescription());
                    ((TallatiaFragment) tallatiaView2W).onPaymentSuccess(responseDes1W);
                    break;
                case 5:
                    BaseView tallatiaView2WC = view;
                    String responseDes1WCC = (response.getResponseDescription());
                    ((TallatiaFragment) tallatiaView2WC).onPaymentSuccess(responseDes1WCC);
                    break;
                case 6:
                    BaseView tallatiaView2WCC = view;
                    String responseDes1WC = (response.getResponseDescription());
                    ((TallatiaFragment) tallatiaView2WCC).onPaymentSuccess(responseDes1WC);
                    break;
                default:
                    break;
            }
        } else ((TallatiaFragment) view).showError("Transaction not found");
    }

    /**
     * A null response, or a code other than 100 and 105, shows the message and tracks a failed
     * completion with "0", "0" and false.
     */
    @Override
    public void onPaymentStatus(TransactionResponse response, String errorMessage) {

        if (response == null) {
            ((TallatiaFragment) view).setProgressVisible(false, "");
            ((TallatiaFragment) view).showMessage(errorMessage);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, errorMessage);
            return;
        }
        if (response.getResponseCode() == 100) {
            ((TallatiaFragment) view).setProgressVisible(false, "");
            InternetEvent.getInstance().trackTransactionId(response.getTransactionId());
            BaseView tallatiaView = view;
            String responseDescription = response.getResponseDescription();
            ((TallatiaFragment) tallatiaView).onPaymentSuccess(responseDescription);

        } else if (response.getResponseCode() == 105) {
            ((TallatiaFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper. The progress message set above
            // stays up until a later call hides it.
            new Handler().postDelayed(new TallatiaTransactionVerifyTask(TallatiaPresenter.this, response), 8000);
        } else {
            ((TallatiaFragment) view).setProgressVisible(false, "");
            BaseView tallatiaView = view;
            String responseDescription = response.getResponseDescription();
            ((TallatiaFragment) tallatiaView).showMessage(responseDescription);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
        }
    }

    @Override
    public void onOfflineProceed(String offlineText) {
        ((TallatiaFragment) view).setProgressVisible(false, "");
        try {
            // The offline text is encrypted, encoded and prefixed with "EXAMPLE " before it is
            // shown with the proceed string.
            String encodedText = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(offlineText));
            BaseView tallatiaView = view;
            String message = "EXAMPLE " + encodedText;
            String proceedString = (((TallatiaFragment) tallatiaView).getActivity().getResources().getString(R.string.proceed_string_offline));
            ((TallatiaFragment) tallatiaView).listener.showInfo(message, proceedString);
        } catch (Exception e) {
            // Any failure, including a null activity, is only logged, so the user sees nothing
            // after the progress is hidden.
            Log.d("EXAMPLEEXCEPTION", "Encryption exception");
        }
    }


}
