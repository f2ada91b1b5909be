/*
 * Turns the model's results for the internet bill flow into screen changes, navigation and
 * analytics events. Account verification with code "0" opens the detail screen, and a charge
 * lookup with response code 100 builds the review data. A successful payment initiation composes a
 * text payment command and posts it as a transaction request. A status response of 105 schedules
 * another check after a delay. The amount and pin fields are shared with the screen, and every
 * screen call casts view to the home fragment type, so the constructor's view must be of that
 * type.
 */
package app.internet.prabhunet.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.internet.prabhunet.response.InternetVerificationResponse;
import app.model.charges.CashBackInfo;
import app.util.AppUtils;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetDetailFragment;
import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment;

import com.google.gson.JsonObject;

public class InternetPaymentPresenter extends BasePresenter implements InternetPaymentContract {

    /**
     * Held as the interface but used only through casts to the home fragment type, so a view of
     * another type fails with ClassCastException at the first callback.
     */
    public final PrabhuInternetView view;
    public final InternetPaymentContract.Model model;
    /**
     * pin and amount are read when the payment message is built, so they must be set before a
     * successful onPaymentInitiated (the screen sets them with the charge check).
     */
    public String pin;
    public String amount;

    public InternetPaymentPresenter(PrabhuInternetView view) {
        this.view = view;
        // The model is always an InternetPaymentModel built with this presenter, and the cast in
        // onPaymentInitiated relies on that.
        model = new InternetPaymentModel(this);
    }

    @Override
    public void onAccountVerified(InternetVerificationResponse result, String message) {
        ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
        // With a null result, message is the only text available and is shown as the error.
        if (result == null) {
            ((PrabhuInternetHomeFragment) view).showErrorScreen(message, null);
        } else {
                // Code "0" is success, compared without regard to case. Any other code shows the
                // response's own message.
                if (result.getCode().equalsIgnoreCase("0")) {
                    PrabhuInternetHomeFragment homeFragment = (PrabhuInternetHomeFragment) view;
                    homeFragment.postEvent(result, "");

                    Bundle bundle = new Bundle();
                    // The detail screen receives the user name exactly as typed on the home
                    // screen, under the key "Username".
                    bundle.putString("Username",
                                     homeFragment.inputUserName.getEditText().getText().toString());

                    PrabhuInternetDetailFragment fragment = new PrabhuInternetDetailFragment();
                    fragment.setArguments(bundle);
                    homeFragment.addFragment(fragment,
                                             "");

                } else {
                    ((PrabhuInternetHomeFragment) view).showErrorScreen(result.getMessage(), null);
                }
        }
    }

    @Override
    public void onServiceChargeReceived(TransactionDetails result, String message) {
        ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
        if (result == null) {
            ((PrabhuInternetHomeFragment) view).showErrorScreen(message, null);
            // A failed charge lookup is tracked as a failed verification, with the same text that
            // is shown on screen.
            InternetEvent.getInstance().trackInternetVerified(false, message);
        } else {
            // Only response code 100 is success. Any other code shows the review with no data and
            // the response description.
            if (result.getResponseCode() == 100) {

                try {
                    // Both amounts arrive as strings. A null or non-numeric value throws, and the
                    // catch below then shows the review with a fixed error text instead.
                    double cashback        = Double.parseDouble(result.getCommissionAmount());
                    // Despite its name, rewardPoints holds the charge amount.
                    double rewardPoints    = Double.parseDouble(result.getChargeAmount());
                    // Both strings stay empty when the matching condition below fails. For
                    // example, a charge of 0, or a payer of 1, leaves rewardsString as "".
                    String cashbackString  = "";
                    String rewardsString   = "";

                    // Cashback (commission) is shown only when it is positive and its receiver is 0,
                    // and the charge only when its payer is 0. For example, "25" becomes "25.0".
                    if (cashback > 0.0 && result.getCommissionReceiver() == 0) {
                        cashbackString = String.valueOf(cashback);
                    }

                    if (rewardPoints > 0.0 && result.getChargePayer() == 0) {
                        rewardsString = String.valueOf(rewardPoints);
                    }

                    CashBackInfo cashBackInfo = new CashBackInfo(
                        cashbackString,
                        rewardsString,
                        result.getRewardValue(),
                        result.getDestinationFullName(),
                        result.getDestinationMsisdn()
                    );
                    // These four values are copied from the response as they are, outside the
                    // constructor.
                    cashBackInfo.actualReward       = result.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = result.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier   = result.getRewardMultiplier();
                    cashBackInfo.totalAmount        = result.getTotalAmount();

                    ((PrabhuInternetHomeFragment) view).showReview(cashBackInfo, "");
                } catch (Exception e) {
                    ((PrabhuInternetHomeFragment) view).showReview(
                        null,
                        "Unable to parse service charge details."
                    );
                }
            } else {
                ((PrabhuInternetHomeFragment) view).showReview(null, result.getResponseDescription());
                InternetEvent.getInstance().trackInternetVerified(false, result.getResponseDescription());
            }
        }
    }

    @Override
    public void onPaymentInitiated(BaseResponse result, String message) {
        // A null response reports failure to the screen and tracks a failed cashback event with
        // zero amounts.
        if (result == null) {
            ((PrabhuInternetHomeFragment) view).onPaymentResult(null, message);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
        } else {
            if (result.getResponseCode() == 100) {
                // The reference id from this response becomes part of the payment command built
                // below.
                String refId = result.getReferenceId();
                ((PrabhuInternetHomeFragment) view).setProgressVisible(true, "Performing your transaction...");
                // The payment command is sent as the message body
                StringBuilder messageBody = new StringBuilder();
                // The parts are appended in argument order. For example, amount "123", refId
                // "R9" and pin "X" give "PMNT PRABHUNET 123 R9 PRABHUNET X".
                messageBody.append("PMNT PRABHUNET ");
                AppUtils.appendFourStrings(messageBody, amount, " ", refId, " PRABHUNET ");
                // The pin goes last; if it was never set, StringBuilder appends the text "null".
                String paymentMessage = messageBody.append(pin).toString();
                // The cast holds because the constructor always creates an InternetPaymentModel.
                InternetPaymentModel paymentModel = (InternetPaymentModel) model;
                JsonObject request = new JsonObject();
                // The request carries the model's MSISDN and the command text, while the auth
                // token is passed as a separate argument.
                request.addProperty("MSISDN", paymentModel.getMsisdn());
                request.addProperty("MessageBody", paymentMessage);
                // enqueue returns at once, and the reply reaches PaymentCallback, which is given
                // the model and this request.
                ApiClient.createService().transaction(paymentModel.getAuthToken(), request)
                        .enqueue(new ApiCallback<>(new PaymentCallback(paymentModel, request)));

            } else {
                ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
                ((PrabhuInternetHomeFragment) view).onPaymentResult(null, result.getResponseDescription());
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, result.getResponseDescription());
            }
        }
    }

    @Override
    public void onConfirmationReceived(CommissionResponse result, String message) {
        ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
        // result is read here before any check, so this callback needs a non-null response.
        Log.d("IMEEXCEPTION", "CydaFen Confirmation: " + result.getResponseDescription() + ":" + result.getStatusCode() + ":" + result.getStatusCode());
        // Any response code other than 100 shows a fixed "Transaction not found" message instead
        // of the response text.
        if (result.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 lead to the receipt, and 1 and 3 to a failure result. Any
            // other status only hides the progress indicator.
            switch (result.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((PrabhuInternetHomeFragment) view).showReceipt(result.getTransactionId());
                    break;
                case 1:
                case 3:
                    ((PrabhuInternetHomeFragment) view).onPaymentResult(null, result.getResponseDescription());
                    break;
            }
        } else {
            ((PrabhuInternetHomeFragment) view).showMessage("Transaction not found");
        }
    }

    @Override
    public void onTransactionStatusReceived(TransactionResponse result, String message) {
        // A null status response ends the flow as a failure: it hides progress and tracks the
        // failure with zero amounts.
        if (result == null) {
            ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
            ((PrabhuInternetHomeFragment) view).onPaymentResult(null, message);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
        } else {
            if (result.getResponseCode() == 100) {
                ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
                // The transaction id is tracked before the success result is handed to the screen.
                InternetEvent.getInstance().trackTransactionId(result.getTransactionId());
                ((PrabhuInternetHomeFragment) view).onPaymentResult(result, "");
            } else if (result.getResponseCode() == 105) {
                // Still pending: check the status again after a delay
                ((PrabhuInternetHomeFragment) view).setProgressVisible(true, "Verifying your transaction...");
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a thread that has one, such as the main thread. Each 105 reply schedules one
                // TransactionStatusPoller 8000 ms (8 s) later, given this presenter and the
                // pending response.
                new Handler().postDelayed(new TransactionStatusPoller(this, result), 8000);
            } else {
                ((PrabhuInternetHomeFragment) view).setProgressVisible(false, "");
                ((PrabhuInternetHomeFragment) view).onPaymentResult(null, result.getResponseDescription());
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, result.getResponseDescription());
            }
        }
    }

}
