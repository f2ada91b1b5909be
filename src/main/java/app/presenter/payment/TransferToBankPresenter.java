/*
 * Handles the responses of a bank transfer flow for TransferToBankFragment. A cashback lookup
 * becomes a transaction review, confirmation status codes become success or messages, and payment
 * status becomes success, a delayed re-check or a message. Code 100 is success; in onPaymentStatus
 * code 105 means pending, and after 5000 ms the Runnable here requests the transaction result
 * itself, using the session MSISDN and token read from callback. That makes callback the state
 * shared between the constructor and the re-check: it must be a MoneyTransferHelper that is also a
 * SessionData, or the casts there throw ClassCastException.
 */
package app.presenter.payment;

import app.util.AppUtils;
import com.google.gson.JsonObject;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TransferToBankFragment;

import app.base.BasePresenter;
import app.contract.service.Selectable;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.base.view.BaseView;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks.MoneyTransferHelper;
import app.payment.callbacks.TransferStatusCallback;
import app.brividex.helpers.EncryptionUtil;

/**
 * Presenter for the TransferToBank feature
 */

public class TransferToBankPresenter extends BasePresenter implements BaseView.Presenter, Selectable {
    /**
     * Not final; every method casts it to TransferToBankFragment at the time of the call.
     */
    public BaseView view;
    public Selectable.SelectableListener callback;

    public TransferToBankPresenter(BaseView view) {
        this.view = view;
        this.callback = new MoneyTransferHelper(this);
    }

    /**
     * A null result or a non-100 code shows a message. A parse failure of either amount shows
     * "Invalid cashback amount.".
     */
    @Override
    public void onCashbackInfo(TransactionDetails details, String errorMessage) {
        ((TransferToBankFragment) view).setProgressVisible(false, "");
        if (details == null) {
            ((TransferToBankFragment) view).showMessage(errorMessage);
        } else if (details.getResponseCode() == 100) {
            try {
                double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                double chargeAmount = Double.parseDouble(details.getChargeAmount());

                Log.d(TransferToBankPresenter.class.getSimpleName(), "onGettingCashbackInfo: " + details.getChargeAmount());

                // The review is always shown once here, with the charge text only when the charge
                // is positive and the payer flag is 0; for example, "10" gives "Rs 10.0".
                if (chargeAmount > 0 && details.getChargePayer() == 0) {
                    BaseView transferToBankView = view;
                    String chargeText = (("Rs " + chargeAmount));
                    String destName = (details.getRewardValue());
                    ((TransferToBankFragment) transferToBankView).showTransactionReview(null, chargeText, destName);
                } else {
                    BaseView transferToBankView = view;
                    String destName = (details.getRewardValue());
                    ((TransferToBankFragment) transferToBankView).showTransactionReview(null, null, destName);
                }

                // A qualifying commission calls showTransactionReview a second time with only the
                // commission text. With charge 10, commission 5 and both flags 0, the fragment
                // first gets (null, "Rs 10.0", reward) and then ("Rs 5.0", null, reward).
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                    BaseView transferToBankView = view;
                    String commissionText = (("Rs " + commissionAmount));
                    String destName = (details.getRewardValue());
                    ((TransferToBankFragment) transferToBankView).showTransactionReview(commissionText, null, destName);
                }

            } catch (Exception e) {
                ((TransferToBankFragment) view).showMessage("Invalid cashback amount.");
            }
        } else {
            BaseView transferToBankView = view;
            String responseDescription = (details.getResponseDescription());
            ((TransferToBankFragment) transferToBankView).showMessage(responseDescription);
        }
    }

    /**
     * A null response, from a failed re-check, shows errorMessage.
     */
    @Override
    public void onTransferConfirmation(CommissionResponse response, String errorMessage) {
        ((TransferToBankFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((TransferToBankFragment) view).showMessage(errorMessage);
            return;
        }
        Log.d("EXAMPLEEXCEPTION", "Transfer to bank confirmation: " + response.getResponseDescription() +
                ":" + response.getResponseCode() + ":" + response.getStatusCode());
        // Statuses 0, 2, 4, 5 and 6 show success, 1 and 3 show the description, and other statuses
        // show nothing. A non-100 code shows the fixed "Transaction not found" error.
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                    BaseView transferToBankView = view;
                    String responseDes = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView).showTransactionSuccess(responseDes);
                    break;
                case 1:
                    BaseView transferToBankView2 = view;
                    String errorMessageText = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView2).showMessage(errorMessageText);
                    break;
                case 2:
                    BaseView transferToBankView3 = view;
                    String responseDes1 = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView3).showTransactionSuccess(responseDes1);
                    break;

                case 3:
                    BaseView failureView = view;
                    String errorMessageTextW = response.getResponseDescription();
                    ((TransferToBankFragment) failureView).showMessage(errorMessageTextW);
                    break;
                case 4:
                    BaseView transferToBankView4 = view;
                    String responseDes1W = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView4).showTransactionSuccess(responseDes1W);
                    break;
                case 5:
                    BaseView transferToBankView5 = view;
                    String responseDes1WCC = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView5).showTransactionSuccess(responseDes1WCC);
                    break;
                case 6:
                    BaseView transferToBankView6 = view;
                    String responseDes1WC = response.getResponseDescription();
                    ((TransferToBankFragment) transferToBankView6).showTransactionSuccess(responseDes1WC);
                    break;
                default:
                    break;
            }
        } else ((TransferToBankFragment) view).showError("Transaction not found");
    }

    /**
     * A null response, or a code other than 100 and 105, hides the progress and shows the message.
     * Nothing is tracked on any path.
     */
    @Override
    public void onPaymentStatus(TransactionResponse response, String errorMessage) {

        if (response == null) {
            ((TransferToBankFragment) view).setProgressVisible(false, "");
            ((TransferToBankFragment) view).showMessage(errorMessage);
            return;
        }

        if (response.getResponseCode() == 100) {
            ((TransferToBankFragment) view).setProgressVisible(false, "");
            BaseView transferToBankView = view;
            String responseDescription = response.getResponseDescription();
            ((TransferToBankFragment) transferToBankView).showTransactionSuccess(responseDescription);

        } else if (response.getResponseCode() == 105) {
            ((TransferToBankFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper. The Runnable captures response,
            // and it reads callback when it runs 5000 ms later, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-check the transaction status after the delay
                    TransferToBankPresenter presenter = TransferToBankPresenter.this;
                    String transactionId = response.getTransactionId();
                    Selectable.SelectableListener listener = presenter.callback;
                    // Both reads cast the same callback object, so a callback that is not a
                    // SessionData throws inside the Runnable.
                    String msisdn = ((SessionData) listener).getMsisdn();
                    String sessionToken = ((SessionData) presenter.callback).getSessionToken();
                    MoneyTransferHelper helper = (MoneyTransferHelper) listener;
                    JsonObject request = new JsonObject();
                    // The request carries the session MSISDN and the pending TransactionId. The
                    // result goes to a TransferStatusCallback that wraps the same helper.
                    AppUtils.putTwoParams(request, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(sessionToken, request)
                            .enqueue(new ApiCallback<>(new TransferStatusCallback(helper)));
                }
            }, 5000);
        } else {
            ((TransferToBankFragment) view).setProgressVisible(false, "");
            BaseView transferToBankView = view;
            String responseDescription = response.getResponseDescription();
            ((TransferToBankFragment) transferToBankView).showMessage(responseDescription);
        }

    }

    @Override
    public void onOfflineProceed(String offlineText) {
        ((TransferToBankFragment) view).setProgressVisible(false, "");
        try {
            // The offline text is encrypted, encoded and prefixed with "EXAMPLE " before it is
            // shown with the proceed string.
            String encodedText = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(offlineText));
            BaseView transferToBankView = view;
            String message = "EXAMPLE " + encodedText;
            String proceedString = ((TransferToBankFragment) transferToBankView).getActivity().getResources().getString(R.string.proceed_string_offline);
            ((TransferToBankFragment) transferToBankView).listener.showInfo(message, proceedString);

        } catch (Exception e) {
            // Encryption or resource lookup failures, including a null activity, are only logged,
            // so the user sees nothing after the progress is hidden.
            Log.d("EXAMPLEEXCEPTION", "Encryption exception");
        }

    }

}
