package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;

import app.analytics.cashout.CashoutEvent;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.mvp.view.contract.SendMoneyView;
import app.contract.service.Exportable;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ExportSession;
import app.payment.callbacks.SendMoneyCallback;
import app.payment.callbacks.SendMoneyListener;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Presenter for sending money. It holds the fields of the SEND message, drives ExportSession
 * and shows results on the view. Every callback casts the view to SendMoneyFragment, so the view
 * passed in must be one.
 */
public class SendMoneyPresenter extends BasePresenter implements SendMoneyView.Listener, Exportable {

    /**
     * needed model and view
     */
    public final Exportable.ExportableListener sendMoneyApi;
    public final SendMoneyView view;

    /**
     * following fields are used to build the SEND message
     */
    public String receiverNumber;
    public String amount;
    public String senderNumber;


    /**
     * The interactor gets this presenter as its listener, so its responses come back through the
     * on...Response methods below.
     */
    public SendMoneyPresenter(SendMoneyView view) {
        this.view = view;
        sendMoneyApi = new ExportSession(this);
    }

    /**
     * Extracts the service charge details and shows the transaction review.
     */
    @Override
    public void onServiceChargeResponse(TransactionDetails details, String errorMessage) {
        ((SendMoneyFragment) view).setProgressVisible(false, "");

        // A null details means no usable response arrived. errorMessage is shown and the
        // verification is tracked as failed.
        if (details == null) {
            ((SendMoneyFragment) view).showMessage(errorMessage);
            CashoutEvent.getInstance().trackCashoutVerified(false, errorMessage);
        } else if (details.getResponseCode() == 100) {
            // Each string stays empty unless its amount is positive and its party flag is 0.
            // loadAmountString carries the commission and makePaymentAmountString the charge.
            // Example: charge "10", commission "5", both flags 0 gives "Rs 10.0" and "Rs 5.0".
            // With charge payer 1 the charge string is "" and the commission string is still "Rs
            // 5.0".
            String loadAmountString;
            String makePaymentAmountString;
            // A null or non-numeric amount makes Double.parseDouble throw. The catch then shows a
            // generic message and no review is shown.
            try {
                double loadAmount = Double.parseDouble(details.getChargeAmount());
                double unloadAmount = Double.parseDouble(details.getCommissionAmount());
                // Charge amount, Commission amount, Payment amount comes from API here


                loadAmountString = unloadAmount > 0 && details.getCommissionReceiver() == 0 && loadAmount > 0 && details.getChargePayer() == 0 ?
                        "Rs " + String.valueOf(unloadAmount) : unloadAmount > 0 && details.getCommissionReceiver() == 0 ?
                        "Rs " + String.valueOf(unloadAmount) : "";

                makePaymentAmountString = loadAmount > 0 && details.getChargePayer() == 0 ?
                        "Rs " + String.valueOf(loadAmount) : "";
                ((SendMoneyFragment) view).showTransactionReview(makePaymentAmountString, loadAmountString, (details.getDestinationFullName()),
                        details.getDestinationMsisdn(), "Rs " + details.getAmount(), details.getRewardValue());
            } catch (Exception e) {
                ((SendMoneyFragment) view).showMessage("Unable to parse service charge details.");
            }

        } else {
            ((SendMoneyFragment) view).showMessage(details.getResponseDescription());
            CashoutEvent.getInstance().trackCashoutVerified(false, details.getResponseDescription());
        }
    }

    /**
     * Handles the transaction response by its status code.
     *
     * @param details
     * @param message
     */
    @Override
    public void onTransactionResponse(CommissionResponse details, String message) {
        ((SendMoneyFragment) view).setProgressVisible(false, "");
        if (details == null) {
            ((SendMoneyFragment) view).showMessage(message);
        } else if (details.getResponseCode() == 100) {
            // Status codes 0, 2, 4, 5 and 6 count as success, and 1 and 3 show the description.
            // Any other code leaves progress hidden and shows nothing.
            switch (details.getStatusCode()) {
                case 0:
                    ((SendMoneyFragment) view).onTransactionSuccess(details.getResponseDescription());
                    break;
                case 1:
                    ((SendMoneyFragment) view).showMessage(details.getResponseDescription());
                    break;
                case 2:
                    ((SendMoneyFragment) view).onTransactionSuccess(details.getResponseDescription());
                    break;
                case 3:
                    ((SendMoneyFragment) view).showMessage(details.getResponseDescription());
                    break;
                case 4:
                    ((SendMoneyFragment) view).onTransactionSuccess(details.getResponseDescription());
                    break;
                case 5:
                    ((SendMoneyFragment) view).onTransactionSuccess(details.getResponseDescription());
                    break;
                case 6:
                    ((SendMoneyFragment) view).onTransactionSuccess(details.getResponseDescription());
                    break;
                default:
                    break;
            }
        } else {
            ((SendMoneyFragment) view).showMessageInSnackbar(details.getResponseDescription());
        }
    }

    /**
     * Handles the verification response; code 105 verifies the transaction
     * again after five seconds.
     *
     * @param transactionResponse
     * @param message
     */
    @Override
    public void onVerifyResponse(TransactionResponse transactionResponse, final String message) {

        // With no response, progress is hidden, the message is shown and a failed cashout is
        // recorded with "0" for its first two arguments.
        if (transactionResponse == null) {
            ((SendMoneyFragment) view).setProgressVisible(false, "");
            ((SendMoneyFragment) view).showMessage(message);
            CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, message);
            return;
        }
        // Only code 100 records the transaction id before reporting success.
        if (transactionResponse.getResponseCode() == 100) {
            ((SendMoneyFragment) view).setProgressVisible(false, "");
            CashoutEvent.getInstance().trackTransactionId(transactionResponse.getTransactionId());
            ((SendMoneyFragment) view).onTransactionSuccess(transactionResponse.getResponseDescription());
        } else if (transactionResponse.getResponseCode() == 105) {
            ((SendMoneyFragment) view).setProgressVisible(true,"Verifying your transaction...");
            // Code 105 keeps the progress visible. The id is captured as final so the delayed
            // runnable can send it again.
            final String transactionId = transactionResponse.getTransactionId();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The re-check is posted 5000 ms later.
            new Handler().postDelayed(new Runnable() {
              @Override
                public void run() {
                // The session MSISDN and token are read when the runnable fires, not when the 105
                // response arrived.
                String msisdn = ((SessionData) sendMoneyApi).getMsisdn();
                String token = ((SessionData) sendMoneyApi).getToken();
                ExportSession interactor = (ExportSession) sendMoneyApi;
                JsonObject params = new JsonObject();
                AppUtils.putParamsAndGetApi(params, msisdn, "MSISDN", transactionId, "TransactionId")
                        .getTransactionResult(token, params)
                        .enqueue(new ApiCallback<>(new SendMoneyCallback(interactor, params)));
                }
                  }, 5000L);

        } else {
            ((SendMoneyFragment) view).setProgressVisible(false,"");
            ((SendMoneyFragment) view).showMessage(transactionResponse.getResponseDescription());
            CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, transactionResponse.getResponseDescription());
        }

    }

    /**
     * The offline payment string is "IME " followed by the encrypted, Base64-encoded receiver
     * number. Any exception in encryption or dialog setup is logged at debug level, and a message
     * is shown instead of the dialog.
     */
    @Override
    public void showOfflinePayment(String receiverNumber) {
        ((SendMoneyFragment) view).setProgressVisible(false, "");
        try {
            String encodedString = EncryptionUtil.encodeToBase64(EncryptionUtil.getInstance().encrypt(receiverNumber));
            String fullQRString = "IME" + " " + encodedString;

            SendMoneyFragment fragment = (SendMoneyFragment) view;
            String offlineMessage = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo(fullQRString, offlineMessage);
        } catch (Exception e) {
            Log.d("IMEEXCEPTION","Encryption exception");
            // A fragment without its activity has no screen to tell, and showMessage needs one.
            if (((SendMoneyFragment) view).getActivity() != null) {
                ((SendMoneyFragment) view).showMessage("Unable to show offline payment.");
            }
        }
    }


    /**
     * This is executed after all validation, once the message fields are set.
     * NOTE:: Sender's cell phone number and token are retrieved from SessionData
     *
     */
    public void performTransaction() {

        ((SendMoneyFragment) view).setProgressVisible(true, "Performing your transaction...");

        // The format is "SEND <sender> <receiver> <amount>" with single spaces. All three fields
        // must be set first, because a null field becomes the text "null".
        String message = "SEND " + senderNumber + " " + receiverNumber + " " + amount;

        // The cast requires sendMoneyApi to also implement SessionData, otherwise it throws
        // ClassCastException.
        String msisdn = ((SessionData) sendMoneyApi).getMsisdn();
        String token = ((SessionData) sendMoneyApi).getToken();
        ExportSession interactor = (ExportSession) sendMoneyApi;
        JsonObject params = new JsonObject();
        // The message is sent as "MessageBody" next to "MSISDN". The same message and params are
        // handed to SendMoneyListener.
        AppUtils.putParamsAndGetApi(params, msisdn, "MSISDN", message, "MessageBody")
                .transaction(token, params)
                .enqueue(new ApiCallback<>(new SendMoneyListener(interactor, message, params)));
    }
}
