/*
 * Turns each server reply in a bill payment flow into view updates. A review reply shows the
 * cashback offer, a token reply builds a payment message and queues the transaction request, a
 * verification reply waits and then queues a result lookup, and a recharge reply shows the final
 * outcome. Each handler takes a response object and a fallback message. A null response shows the
 * message, a response code of 100 takes the success path, and any other code shows the response
 * description. Replies to the queued requests go to handlers built on serviceCallback, which is
 * created around this presenter.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Mimevel.MimevelUserInputFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.contract.service.Billable;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ControllerBaseHandler;
import app.payment.callbacks.TokenHandler;
import app.payment.callbacks.ControllerCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Every view call casts to MimevelUserInputFragment. serviceCallback is a ControllerBaseHandler
 * that is also cast to SessionData.
 */
public class MimevelPresenter extends BasePresenter implements BaseView.Presenter, Billable {

    public final BaseView view;
    public final BillableListener serviceCallback;

    /**
     * Set by the caller before requestPayment, the only method here that reads them; an unset
     * value is appended as the text "null".
     */
    public String amount;
    public String pin;

    public MimevelPresenter(BaseView view) {
        this.view = view;
        this.serviceCallback = new ControllerBaseHandler(this);
    }


    /**
     * Hides the progress indicator before every branch. A cashback amount is offered only when the
     * commission parses above zero and the commission receiver is 0. For commission "10" with
     * receiver 0, the dialog gets "Rs 10.0"; for "0", or for receiver 1, it gets null and only the
     * reward message. A null or non-numeric commission throws, and the catch shows "Invalid
     * cashback amount."
     */
    public void onCashbackResponse(TransactionDetails data, String message) {
        ((MimevelUserInputFragment) this.view).setProgressVisible(false, "");

        if (data == null) {
            ((MimevelUserInputFragment) this.view).showMessage(message);
        } else if(data.getResponseCode() == 100) {
            try {
                final String rewardMessage = data.getRewardValue();
                final double actualCashback = Double.parseDouble(data.getCommissionAmount());
                if (actualCashback > 0 && data.getCommissionReceiver() == 0) {
                    ((MimevelUserInputFragment) this.view).showReviewDialog("Rs " + actualCashback, rewardMessage);
                } else {
                    ((MimevelUserInputFragment) this.view).showReviewDialog(null, rewardMessage);
                }
            } catch (Exception e) {
                ((MimevelUserInputFragment) this.view).showMessage("Invalid cashback amount.");
            }
        } else {
            ((MimevelUserInputFragment) this.view).showMessage(data.getResponseDescription());
        }
    }

    /**
     * Hides the progress indicator first. A failed call shows errorMessage, and a response code
     * other than 100 shows its description in a snackbar instead of a plain message.
     */
    public void onRechargeResponse(CommissionResponse rechargeFeedback, String errorMessage) {
        ((MimevelUserInputFragment) this.view).setProgressVisible(false, "");

        if (rechargeFeedback == null) {
            ((MimevelUserInputFragment) this.view).showMessage(errorMessage);
        } else if(rechargeFeedback.getResponseCode() == 100) {
            // Status codes 0, 2, 4, 5 and 6 show the description as a success, and 1 and 3 show it
            // as a plain message. Any other status leaves only the progress indicator hidden.
            switch (rechargeFeedback.getStatusCode()) {
                case 0:
                    ((MimevelUserInputFragment) this.view).showSuccess(rechargeFeedback.getResponseDescription());
                    break;
                case 1:
                    ((MimevelUserInputFragment) this.view).showMessage(rechargeFeedback.getResponseDescription());
                    break;
                case 2:
                    ((MimevelUserInputFragment) this.view).showSuccess(rechargeFeedback.getResponseDescription());
                    break;
                case 3:
                    ((MimevelUserInputFragment) this.view).showMessage(rechargeFeedback.getResponseDescription());
                    break;
                case 4:
                    ((MimevelUserInputFragment) this.view).showSuccess(rechargeFeedback.getResponseDescription());
                    break;
                case 5:
                    ((MimevelUserInputFragment) this.view).showSuccess(rechargeFeedback.getResponseDescription());
                    break;
                case 6:
                    ((MimevelUserInputFragment) this.view).showSuccess(rechargeFeedback.getResponseDescription());
                    break;
            }
        } else {
            ((MimevelUserInputFragment) this.view).showMessageInSnackbar(rechargeFeedback.getResponseDescription());
        }
    }

    /**
     * The progress indicator is hidden only on the failure branches; on success it stays up while
     * the transaction request is in flight.
     */
    public void requestPayment(BaseResponse data, String message) {
        if (data == null) {
            ((MimevelUserInputFragment) this.view).setProgressVisible(false, "");
            ((MimevelUserInputFragment) this.view).showMessage(message);
        } else if(data.getResponseCode() == 100){
            final String refId = data.getReferenceId();

            // For example, amount "500", refId "R9" and pin "1111" give "PMNT PAYPOINT 500
            // R9|MimeVel 1111".
            StringBuilder paymentMsg = new StringBuilder("PMNT PAYPOINT ").append(amount).append(" ").append(refId).append("|MimeVel ").append(pin);
            String paymentMessage = paymentMsg.toString();
            String msisdn = ((SessionData) this.serviceCallback).getMsisdn();
            String sessionKey = ((SessionData) this.serviceCallback).getSessionKey();
            ControllerBaseHandler controller = (ControllerBaseHandler) this.serviceCallback;
            JsonObject params = new JsonObject();
            // MSISDN and MessageBody are put into params, and the request is queued asynchronously
            // with the session key. TokenHandler gets the controller and the same message text to
            // handle the reply.
            AppUtils.putTwoParams(params, msisdn, "MSISDN", paymentMessage, "MessageBody").transaction(sessionKey, params).enqueue(new ApiCallback<>(new TokenHandler(controller, paymentMessage)));
        } else {
            ((MimevelUserInputFragment) this.view).setProgressVisible(false, "");
            ((MimevelUserInputFragment) this.view).showMessage(data.getResponseDescription());
        }
    }

    /**
     * Failure branches hide the progress indicator and show a message. On code 100 the indicator
     * stays up with a verification text, and the result lookup runs after a delay.
     */
    public void onVerifyResponse(final TransactionResponse verifyResponse, String message) {
        if (verifyResponse == null) {
            ((MimevelUserInputFragment) this.view).showProgress(false, "");
            ((MimevelUserInputFragment) this.view).showMessage(message);
        } else if(verifyResponse.getResponseCode() == 100) {
            ((MimevelUserInputFragment) this.view).showProgress(true, "Verifying your transaction...");
            // 5 second delayed processing
            final Handler handler = new Handler();
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    MimevelPresenter presenter = MimevelPresenter.this;
                    // The transaction id comes from the verification reply, captured as final, and
                    // the lookup reply goes to ControllerCallback.
                    String transactionId = verifyResponse.getTransactionId();
                    String msisdn = ((SessionData) presenter.serviceCallback).getMsisdn();
                    String sessionKey = ((SessionData) presenter.serviceCallback).getSessionKey();
                    ControllerBaseHandler controller = (ControllerBaseHandler) presenter.serviceCallback;
                    JsonObject params = new JsonObject();
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new ControllerCallback(controller)));
                }
            };
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, such as the main thread, and the lookup runs there
            // after 5000 ms.
            handler.postDelayed(runner, 5000L);
        } else {
            ((MimevelUserInputFragment) this.view).showProgress(false, "");
            ((MimevelUserInputFragment) this.view).showMessage(verifyResponse.getResponseDescription());
        }
    }

    /**
     * Hides the progress indicator, then encrypts and encodes the account text and prefixes it
     * with a fixed tag. It then asks the fragment's listener to show that text with the proceed
     * text from resources. Any exception here is only logged at debug level and nothing more is
     * shown, including the one thrown when getActivity() returns null for a detached fragment.
     */
    public void showEncryptedCode(String accountAsString) {
        ((MimevelUserInputFragment) this.view).setProgressVisible(false, "");
        try {
            String encypted = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(accountAsString));
            MimevelUserInputFragment fragment = (MimevelUserInputFragment) this.view;
            String proceedText = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo("ACME " + encypted, proceedText);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION","Encryption exception");
        }
    }

    /**
     * Non-static inner class, so creating one needs an enclosing presenter. MimevelObserver
     * matches its message against status code strings.
     */
    public class MimevelException extends Throwable {
        public MimevelException(String message) {
            super(message);
        }
    }
}
