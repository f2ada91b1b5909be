/*
 * Handles each step of a payment flow on a fragment screen: charge details, the payment reply that
 * triggers the actual transaction request, confirmation, and status checks that retry while
 * pending. Every handler hides or shows the screen's progress indicator and then either passes a
 * result to the fragment or passes null with a message. On failures, and on a recorded transaction
 * id, the outcome also goes to TvPaymentStore when tvMode is true, otherwise to InternetEvent. The
 * shared DebugBridge supplies the MSISDN and token for outgoing requests, and pin and amount must
 * be filled in before a successful payment reply arrives.
 */
package app.tallatia.payment.verify;

import android.os.Handler;
import android.util.Log;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.internet.subisu.view.TallatiaDirectFragment;
import com.velvivan.brividex.R;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.util.AppUtils;
import app.internet.navigation.InternetPaymentView;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.debugger.DebugBridge;
import app.payment.tv.TvPaymentStore;
import app.tallatia.payment.contract.TransactionCallback;
import app.ui.base.TransactionBaseFragment;

/**
 * Presenter for Tallatia payments. tvMode selects whether results go to TvPaymentStore or
 * InternetEvent, and which keyword appears in the payment message.
 */
public class TallatiaDirectPresenter extends BasePresenter implements InternetPaymentView.Listener, TransactionCallback {

    public final InternetPaymentView view;
    /**
     * Both pin and amount are read only when onPaymentResponse builds its message.
     */
    public String pin;
    public String amount;

    /**
     * Built with this presenter; both this class and VerifyTransactionTask read the MSISDN and
     * token from it.
     */
    public final DebugBridge repository;
    /**
     * Defaults to false, so unless set, outcomes go to InternetEvent.
     */
    public boolean tvMode;

    /**
     * The view must be a TallatiaDirectFragment, because every method casts it to that type; any
     * other InternetPaymentView fails with ClassCastException.
     */
    public TallatiaDirectPresenter(InternetPaymentView holder) {
        super();
        this.view = holder;
        this.repository = new DebugBridge(this);
    }

    /**
     * A response code of 100 means success; null and any other code are reported as failures, and
     * the spinner is hidden first on every path.
     */
    public void onChargeDetails(TransactionDetails responseObject, String responseMessage) {
        ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");

        if (responseObject == null) {
            ((TallatiaDirectFragment) this.view).onChargeResponse(null, responseMessage);
            if (tvMode) TvPaymentStore.getInstance().verifyTransaction(false, responseMessage);
            else InternetEvent.getInstance().trackInternetVerified(false, responseMessage);
        } else if (responseObject.getResponseCode() == 100) {
            try {
                // A null or non-numeric amount throws here, and the catch below turns it into a
                // null result with a parse message.
                double commission = Double.parseDouble(responseObject.getCommissionAmount());
                double serviceCharge = Double.parseDouble(responseObject.getChargeAmount());

                String json = "";
                // Commission reaches CashBackInfo only when positive and the receiver code is 0:
                // "5" with receiver 0 gives "5.0", while receiver 1 or "0" gives "".
                if (commission > 0.0 && responseObject.getCommissionReceiver() == 0) {
                    json = String.valueOf(commission);
                }

                String discount = "";
                // Same rule for the service charge with payer code 0: "10" gives "10.0", otherwise
                // the discount stays "".
                if (serviceCharge > 0.0 && responseObject.getChargePayer() == 0) {
                    discount = String.valueOf(serviceCharge);
                }

                CashBackInfo cashBackResponse = new CashBackInfo(json,
                        discount,
                        responseObject.getRewardValue(),
                        responseObject.getDestinationFullName(),
                        responseObject.getDestinationMsisdn());
                // These reward and total fields are not constructor arguments, so they are copied
                // after construction.
                cashBackResponse.actualReward = responseObject.getActualRewardValue();
                cashBackResponse.rewardCustomerGroup = responseObject.getRewardCustGroup();
                cashBackResponse.rewardMultiplier = responseObject.getRewardMultiplier();
                cashBackResponse.totalAmount = responseObject.getTotalAmount();
                ((TallatiaDirectFragment) this.view).onChargeResponse(cashBackResponse, "");
            } catch (Exception e) {
                ((TallatiaDirectFragment) this.view).onChargeResponse(null, "Unable to parse service charge details.");
                ((TallatiaDirectFragment) this.view).showMessage("Invalid cashback amount.");
            }
        } else {
            ((TallatiaDirectFragment) this.view).onChargeResponse(null, responseObject.getResponseDescription());
            // Failure messages come from the server description rather than the caller's
            // responseMessage.
            if (tvMode) TvPaymentStore.getInstance().verifyTransaction(false, responseObject.getResponseDescription());
            else InternetEvent.getInstance().trackInternetVerified(false, responseObject.getResponseDescription());
        }
    }

    /**
     * Success here does not finish the flow; it sends the transaction request and leaves the
     * spinner on until that reply is handled.
     */
    public void onPaymentResponse(BaseResponse responseObject, String responseMessage) {

        //Complete transaction at server
        if (responseObject == null) {
            ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
            ((TallatiaDirectFragment) this.view).onPaymentResultResponse(null, responseMessage);
            // Every failure branch reports "0" and "0" as its first two arguments.
            if (tvMode) TvPaymentStore.getInstance().completeTransaction("0", "0", false, responseMessage);
            else InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, responseMessage);
        } else if (responseObject.getResponseCode() == 100) {
            // amount and pin must be set beforehand (the screen does so); otherwise Java string
            // concatenation puts "null" into the message.
            String amount = this.amount;
            String referenceId = responseObject.getReferenceId();
            String pin = this.pin;

            ((TallatiaDirectFragment) this.view).setProgressVisible(true, "Performing your transaction...");

            // With amount "S1", reference "R9" and pin "C7", non-TV mode gives "PMNT
            // TallatiaD S1 R9 TALLATIA C7"; TV mode uses SUBISUDTV instead.
            String message = tvMode ? "PMNT TallatiaD " + amount + " " + referenceId + " SUBISUDTV " + pin : "PMNT TallatiaD " + amount + " " + referenceId + " TALLATIA " + pin;

            // The fully qualified name is needed because the simple name TransactionCallback
            // already refers to the imported contract interface this class implements.
            DebugBridge repo = this.repository;

            String msisdn = repo.getMsisdn();

            String token = this.repository.getToken();

            JsonObject params = new JsonObject();

            // The message is sent under "MessageBody" with the number under "MSISDN", and the
            // reply goes to the debugger callback along with the same message and params.
            AppUtils.putTwoParams(params, msisdn, "MSISDN", message, "MessageBody").transaction(token, params)
                    .enqueue(new ApiCallback<>(new app.payment.debugger.TransactionCallback(repo, message, params)));
        } else {
            ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
            ((TallatiaDirectFragment) this.view).onPaymentResultResponse(null, responseObject.getResponseDescription());
            if (tvMode)
                TvPaymentStore.getInstance().completeTransaction("0", "0", false, responseObject.getResponseDescription());
            else
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, responseObject.getResponseDescription());
        }
    }

    /**
     * Only code 100 is looked at by status: statuses 0, 2, 4, 5 and 6 pass the response on, 1 and
     * 3 pass null with the description, and any other status only hides the spinner.
     */
    public void onConfirmationResponse(CommissionResponse responseObject, String responseMessage) {
        ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
        Log.d("APPEXCEPTION", "CydaFen Confirmation: " + responseObject.getResponseDescription() + ":" + responseObject.getResponseCode() + ":" + responseObject.getStatusCode());
        if (responseObject.getResponseCode() == 100) {
            switch (responseObject.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((TallatiaDirectFragment) this.view).onPaymentResponse(responseObject, "");
                    break;
                case 1:
                case 3:
                    ((TallatiaDirectFragment) this.view).onPaymentResponse(null, responseObject.getResponseDescription());
                    break;
                default:
                    break;
            }
        } else {
            // A non-100 code shows a fixed text on the fragment's root view instead of calling
            // onPaymentResponse.
            AppUtils.showMessage("Transaction not found", ((TallatiaDirectFragment) this.view).getView());
        }
    }

    /**
     * Code 100 records the transaction id before showing the result; 105 means still pending and
     * schedules another check; null and other codes fail.
     */
    public void onTransactionStatus(TransactionResponse responseObject, String responseMessage) {
        if (responseObject == null) {
            ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
            ((TallatiaDirectFragment) this.view).onPaymentResultResponse(null, responseMessage);
            if (tvMode) TvPaymentStore.getInstance().completeTransaction("0", "0", false, responseMessage);
            else InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, responseMessage);
        } else if (responseObject.getResponseCode() == 100) {
            ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
            if (tvMode) TvPaymentStore.getInstance().recordTransactionId(responseObject.getTransactionId());
            else InternetEvent.getInstance().trackTransactionId(responseObject.getTransactionId());

            ((TallatiaDirectFragment) this.view).onPaymentResultResponse(responseObject, "");
        } else if (responseObject.getResponseCode() == 105) {
            // Transaction not settled yet: check its status again after a delay
            ((TallatiaDirectFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the check repeats after 8000 ms, that is 8 seconds, for as long as
            // replies return 105.
            new Handler().postDelayed(new VerifyTransactionTask(this, responseObject), 8000L);
        } else {
            ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
            ((TallatiaDirectFragment) this.view).onPaymentResultResponse(null, responseObject.getResponseDescription());
            if (tvMode) TvPaymentStore.getInstance().completeTransaction("0", "0", false, responseObject.getResponseDescription());
            else InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, responseObject.getResponseDescription());
        }
    }

    /**
     * Encrypts the text, encodes it, prefixes "IME " and asks the host activity to show it with
     * the offline proceed label.
     */
    public void sendEncryptedPayment(String plainText) {
        ((TallatiaDirectFragment) this.view).setProgressVisible(false, "");
        try {
            String encoded = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(plainText));
            String sharingMessage = "IME " + encoded;
            TallatiaDirectFragment fragment = (TallatiaDirectFragment) this.view;
            // getActivity() must be non-null and implement TransactionHost; otherwise the
            // exception is caught below.
            String proceedLabel = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            ((TransactionBaseFragment.TransactionHost) fragment.getActivity()).showInfo(sharingMessage, proceedLabel);
        } catch (Exception e) {
            // Any failure is only logged; the spinner was already hidden and nothing is shown to
            // the user.
            Log.d("APPEXCEPTION", "Encryption exception");
        }
    }
}
