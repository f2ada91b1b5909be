/*
 * Runs a landline top-up from request to result screen on a LandlineFragment. performTransaction
 * sends a top-up command with the user's MSISDN and session key, and the answers come back through
 * the callback methods. onServiceCharge turns charge and commission figures into a review, and
 * onTransactionResult shows success or failure. While the transaction is still processing,
 * onTransactionResult schedules a status request five seconds later. onLandlineConfirm maps a
 * confirmation's status code to a success or error screen, and onPinEncrypted passes an encrypted
 * PIN section to the fragment's listener. The ContextHolder built in the constructor supplies
 * MSISDN and session key and goes to each network callback.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.contract.service.Mergeable;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.ContextHolder;
import app.payment.callbacks.LandlineCallback;
import app.payment.callbacks.LandlineConfirmCallback;
import app.analytics.payment.VerificationEvent;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class LandlinePresenter extends BasePresenter implements BaseView.Presenter, Mergeable {

    /**
     * Every use casts this to LandlineFragment, so the view passed to the constructor must be one
     * or each callback throws ClassCastException.
     */
    public final BaseView view;
    /**
     * Built with a back-reference to this presenter; read for the MSISDN and session key of every
     * request, and handed to the network callbacks.
     */
    public final ContextHolder model;
    public String number;
    public String pin;
    public String amount;

    public LandlinePresenter(BaseView view) {
        this.view = view;
        model = new ContextHolder(this);
    }

    @Override
    public void onServiceCharge(TransactionDetails data, String errMessage) {
        ((LandlineFragment) view).setProgressVisible(false, "");

        ((LandlineFragment) view).setProgressVisible(false, "");
        // A null response means the request itself failed, so the caller's error message is shown
        // and a failed verification is recorded.
        if (data == null) {
            ((LandlineFragment) view).showErrorScreen(errMessage);
            VerificationEvent.getInstance().trackTransactionVerified(false, errMessage);


        } else if (data.getResponseCode() == 100) {
            // show details
            try {
                // parseDouble throws on a null or non-numeric amount, which lands in the catch
                // below: the review opens with no details and an error screen follows.
                double commissionAmount = Double.parseDouble(data.getCommissionAmount());
                double chargeAmount = Double.parseDouble(data.getChargeAmount());

                String backReward = "";
                String serviceCharge = "";
                // Commission is shown as a reward only when it is positive and the receiver flag
                // is 0; for example "12.5" with receiver 0 gives backReward "12.5", while receiver
                // 1 leaves it empty. A whole amount such as "10" becomes "10.0" through
                // String.valueOf(double).
                if (commissionAmount > 0 && data.getCommissionReceiver() == 0) {
                    backReward = String.valueOf(commissionAmount);
                }

                // Same rule for the service charge, keyed on the payer flag: "5" with payer 0
                // gives "5.0", any other payer leaves it empty.
                if (chargeAmount > 0 && data.getChargePayer() == 0) {
                    serviceCharge = String.valueOf(chargeAmount);
                }

                // The constructor takes reward, charge, reward value and destination; the
                // remaining reward and total fields are set on the object afterwards.
                CashBackInfo cashBackInfo = new CashBackInfo(backReward, serviceCharge, data.getRewardValue(), data.getDestinationFullName(), data.getDestinationMsisdn());
                cashBackInfo.actualReward = data.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = data.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = data.getRewardMultiplier();
                cashBackInfo.totalAmount = data.getTotalAmount();
                ((LandlineFragment) view).openTransactionReview(cashBackInfo, "", data.getDestinationFullName());
            } catch (Exception e) {
                ((LandlineFragment) view).openTransactionReview(null, "Unable to parse service charge details.", "");
                ((LandlineFragment) view).showErrorScreen("Invalid cashback amount.");
            }

        } else {
            // Any code other than 100 is a rejection: its description becomes the review's error
            // text and the failed-verification event.
            String errorMsg = data.getResponseDescription();

            ((LandlineFragment) view).openTransactionReview(null, errorMsg, "");
            VerificationEvent.getInstance().trackTransactionVerified(false, data.getResponseDescription());

        }
    }


    @Override
    public void onLandlineConfirm(final CommissionResponse data, String errMessage) {

        ((LandlineFragment) view).setProgressVisible(false, "");
        // The log line dereferences data before any check, so callers must pass a non-null
        // response here.
        Log.d("IMEEXCEPTION", "Landline Confirmation: " +
                data.getResponseDescription() + ":" + data.getResponseCode() + ":" + data.getStatusCode());
        if (data.getResponseCode() == 100) {
            // Statuses 1 and 3 show the description as an error and stop. Statuses 0, 2, 4, 5 and
            // 6 fall through to the success screen. Any other status returns with only the
            // progress indicator hidden.
            switch (data.getStatusCode()) {
                case 0:
                    break;
                case 1:
                    ((LandlineFragment) view).showErrorScreen(data.getResponseDescription());
                    return;
                case 2:
                    break;
                case 3:
                    ((LandlineFragment) view).showErrorScreen(data.getResponseDescription());
                    return;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                default:
                    return;
            }

            ((LandlineFragment) view).showSuccessScreen(data.getTransactionId(), data.getResponseDescription());

        } else {
            ((LandlineFragment) view).showErrorScreen("Transaction not found");
        }
    }

    @Override
    public void onTransactionResult(final TransactionResponse data, String errMessage) {
        // On a failed request the completion event is sent only if the analytics parameter map
        // already exists; both putParam calls write into that same map.
        if (data == null) {
            ((LandlineFragment) view).setProgressVisible(false, "");
            ((LandlineFragment) view).showErrorScreen(errMessage);
            VerificationEvent verificationEvent = VerificationEvent.getInstance();
            HashMap<String, Object> params = verificationEvent.params;
            if (params != null) {
                verificationEvent.putParam("IsSuccessful", Boolean.FALSE, params);
                verificationEvent.putParam("ErrorMessage", errMessage, verificationEvent.params);
                verificationEvent.sendEvent("Transaction Completed", verificationEvent.params);
            }

        } else if (data.getResponseCode() == 100) {

            // The transaction id is added to the analytics parameters before the success screen is
            // shown.
            VerificationEvent verificationEvent = VerificationEvent.getInstance();
            verificationEvent.putParam("TransactionId", data.getTransactionId(), verificationEvent.params);
            ((LandlineFragment) view).setProgressVisible(false, "");

            ((LandlineFragment) view).showSuccessScreen(data.getTransactionId(), data.getResponseDescription());

        } else if (data.getResponseCode() == 105) {

            ((LandlineFragment) view).setProgressVisible(true, "Verifying your transaction...");

            // Transaction still processing: check its status again after a delay
            Handler handler = new Handler();
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread; the runnable fires after 5000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    def(LandlinePresenter.this);
                }

                // Builds the status request from the original response's transaction id plus the
                // holder's MSISDN and session key, and routes the answer to
                // LandlineConfirmCallback with the same parameters.
                void def(LandlinePresenter presenter) {
                    String transactionId = data.getTransactionId();
                    ContextHolder modelContext = presenter.model;
                    String msisdn = modelContext.getMsisdn();
                    String sessionKey = presenter.model.getSessionKey();

                    JsonObject params = new JsonObject();
                    // The helper fills both properties into params, and its return value issues
                    // the status request.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new LandlineConfirmCallback(modelContext, params)));
                }

            }, 5000);

        } else {
            ((LandlineFragment) view).setProgressVisible(false, "");
            ((LandlineFragment) view).showErrorScreen(data.getResponseDescription());

        }
    }

    /**
     * Shows progress, builds the command text and sends it with the user's MSISDN; the answer goes
     * to LandlineCallback together with the text and parameters.
     */
    public void performTransaction(String number, String amount, String pin) {
        ((LandlineFragment) view).setProgressVisible(true, "Performing your transaction...");
        // The text starts with "TPUP " and the number; the helper adds the amount, the " PSTN "
        // marker and the PIN.
        String messageText = AppUtils.appendFourStringsToString(new StringBuilder().append("TPUP ").append(number), " ", amount, " PSTN ", pin);

        ContextHolder modelContext = model;
        String msisdn = modelContext.getMsisdn();
        String sessionKey = model.getSessionKey();
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("MessageBody", messageText);

        Log.d("IMEEXCEPTION", "Internet operation");
        ApiClient.createService().transaction(sessionKey, params)
                .enqueue(new ApiCallback<>(new LandlineCallback(modelContext, messageText, params)));
    }

    /**
     * Hands "IME " plus the encoded PIN section, together with the offline prompt string, to the
     * fragment's listener. On failure it logs and shows an error screen.
     */
    @Override
    public void onPinEncrypted(String pinSection) {
        ((LandlineFragment) view).setProgressVisible(false, "");
        // Progress is hidden first, so it is gone in both outcomes. An exception from encryption,
        // encoding or a null activity is caught below and shown as a PIN error.
        try {
            EncryptionUtil instance = EncryptionUtil.getInstance();
            byte[] encrypted = instance.encrypt(pinSection);
            String encodeString = EncryptionUtil.encode(encrypted);

            // This local shadows the field so the listener and activity can be reached without
            // repeated casts.
            LandlineFragment view = (LandlineFragment) this.view;
            view.listener.showInfo("IME " + encodeString, view.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception e) {
            Log.d("IMEEXCEPTION", "Encryption exception");
            ((LandlineFragment) view).showErrorScreen("Unable to process your PIN.");
        }
    }
}
