/*
 * Drives the send-money and request-money screens by building JSON requests, sending them through
 * ApiClient and turning each parsed reply into a view update. Every request takes its URL and
 * sender MSISDN from transactionService, and each is enqueued with a callback object built around
 * that service. The handle methods each receive a parsed response or null plus an error message,
 * and every one of them casts view to SendOrRequestFragment. submitSendRequest stores the pin,
 * amount, destination and mode that confirmTransaction reads later, so it must run first.
 */
package app.sendrequest.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestConfirmInfoFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.analytics.cashout.CashoutEvent;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks4.PaymentCallback;
import app.payment.callbacks4.ConfirmationCallback;
import app.payment.callbacks4.StatusCallback;
import app.payment.callbacks4.TransactionSender;
import app.payment.contract.PaymentListener;
import app.sendmoney.model.ChargeSlotResponse;
import app.sendmoney.model.TextHolder;
import app.sendmoney.model.UserLookupResponse;
import app.sendrequest.contract.SendOrRequestContract;
import app.ui.base.BaseIMEFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class SendOrRequestPresenter extends BasePresenter implements SendOrRequestContract {

    /**
     * Only handleTransactionResult checks this flag before hiding the progress indicator; the
     * other handlers hide it unconditionally.
     */
    public boolean progressShown;
    public final PaymentListener view;
    /**
     * These stay null until submitSendRequest sets them, and confirmTransaction builds its message
     * from them.
     */
    public String pin, amount, destinationMsisdn, transactionType;
    public final TransactionSender transactionService;

    public SendOrRequestPresenter(PaymentListener view) {
        this.view = view;
        // The sender is given this presenter and supplies the URL and MSISDN used by every request
        // below.
        transactionService = new TransactionSender(this);
    }

    public void submitSendRequest(String sendAmount, String destination, String userPin, String mode) {
        this.destinationMsisdn = destination;
        this.pin = userPin;
        this.amount = sendAmount;
        this.transactionType = mode;
        String keyword = "SEND";
        // The mode is compared case-insensitively, so "Cash_Pickup" also selects "RSND"; a null
        // mode throws here before any request is made.
        if(mode.equalsIgnoreCase("cash_pickup")) keyword = "RSND";
        ((SendOrRequestFragment) view).setProgressVisible(true,"Please Wait");
        String url = transactionService.getUrl();
        String msisdn = transactionService.getMsisdn();
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("Pin", userPin);
        params.addProperty("DestinationMsisdn", destination);
        params.addProperty("Keyword", keyword);
        params.addProperty("Amount", sendAmount);
        // Product always carries the same value as Keyword.
        params.addProperty("Product", keyword);
        params.addProperty("ReferenceId", "");
        // The callback receives the same params object, so the request fields travel with the
        // reply.
        ApiClient.createService().getConfirmResponse(url, params).enqueue(new ApiCallback<>(new PaymentCallback(transactionService, params)));
    }

    public void requestRecipientInfo(String search){
        ((SendOrRequestFragment) view).setProgressVisible(true,"Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", transactionService.getMsisdn());
        // The caller's search text is sent unchanged under this key.
        params.addProperty("MsisdnOrCSID", search);
        ApiClient.createService().customerProfile(transactionService.getUrl(), params).enqueue(new ApiCallback<>(new StatusCallback(transactionService)));
    }

    public void handleTransactionResult(ChargeSlotResponse response, String errorMessage){
        if(progressShown) ((SendOrRequestFragment) view).setProgressVisible(false, "");

        // A null response means the call produced no parsed body, so the caller's error message is
        // shown instead.
        if(response == null){
            ((SendOrRequestFragment) view).showErrorScreen(errorMessage, null);
            return;
        }

        // Success here is code 0, unlike the other handlers, which treat 100 as success.
        if(response.getResponseCode()==0) {
            Fragment fragment = (SendOrRequestFragment) view;
            // hand the response to the activity-scoped view model
            try {
                // The response is shared through the activity-scoped view model; LiveData.setValue
                // must run on the main thread, and a detached fragment makes getActivity return
                // null, which is caught and only printed.
                ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else ((SendOrRequestFragment) view).showErrorScreen(response.getResponseDescription(), null);
    }

    public void handleServiceChargeResponse(TransactionDetails transactionResponse, String errorMessage){
        ((SendOrRequestFragment) view).setProgressVisible(false,"");

        if (transactionResponse == null) {
            // Analytics records a failed verification before the review is shown with no details.
            CashoutEvent.getInstance().trackCashoutVerified(false, errorMessage);
            ((SendOrRequestFragment) view).showTransactionReview(null, errorMessage);
            return;
        }

        if(transactionResponse.getResponseCode()==100){
            try {
                // Non-numeric or null amounts throw here and fall through to the catch, which
                // shows a fixed parse-failure message.
                double charge =  Double.parseDouble(transactionResponse.getChargeAmount());
                double cashBack = Double.parseDouble(transactionResponse.getCommissionAmount());

                String commission = "";
                String serviceCharge = "";

                // Cash back is shown only when it is positive and the receiver code is 0; for
                // example 5.0 with receiver 0 gives "5.0", and with receiver 1 it gives an empty
                // string.
                if (cashBack > 0 && transactionResponse.getCommissionReceiver() == 0)
                    commission = String.valueOf(cashBack);

                // String.valueOf on a double keeps the decimal, so a charge of 10 shows as "10.0";
                // a zero charge or a payer code other than 0 leaves it empty.
                if (charge > 0 && transactionResponse.getChargePayer() == 0)
                    serviceCharge = String.valueOf(charge);

                CashBackInfo info = new CashBackInfo(commission,serviceCharge,transactionResponse.getRewardValue(),
                        transactionResponse.getDestinationFullName(),transactionResponse.getDestinationMsisdn());

                // These reward and total fields are copied after construction because the
                // constructor does not take them.
                info.actualReward = transactionResponse.getActualRewardValue();
                info.rewardCustomerGroup = transactionResponse.getRewardCustGroup();
                info.rewardMultiplier = transactionResponse.getRewardMultiplier();
                info.totalAmount = transactionResponse.getTotalAmount();

                ((SendOrRequestFragment) view).showTransactionReview(info,"");

            } catch (Exception ex){
                // Analytics and the view both receive the same fixed parse-failure text.
                ex.printStackTrace();
                ((SendOrRequestFragment) view).showTransactionReview(null,"Unable to parse service charge details.");
                CashoutEvent.getInstance().trackCashoutVerified(false, "Unable to parse service charge details.");
            }
        }
        else {
            // Analytics records the caller's error message while the view shows the server's
            // description.
            CashoutEvent.getInstance().trackCashoutVerified(false, errorMessage);
            ((SendOrRequestFragment) view).showTransactionReview(null,transactionResponse.getResponseDescription());
        }
    }

    public void handleRecipientLookupResponse(UserLookupResponse response, String errorMessage){
        BaseIMEFragment baseFragment = (SendOrRequestFragment) view;
        boolean isSavedContact = false;
        // The progress indicator is hidden before any branch, so it is always dismissed whatever
        // the outcome.
        baseFragment.setProgressVisible(false,"");

        if (response == null){
            ((SendOrRequestFragment) view).showSnackbar(errorMessage);
            return;
        }

        // The code arrives as a string here, so "100" is compared as text.
        if (response.getResponseCode().equalsIgnoreCase("100")) {
            SendOrRequestFragment fragment = (SendOrRequestFragment) view;
            Bundle bundle = new Bundle();
            try {
                // The lookup response goes to the same view model slot that
                // handleTransactionResult fills.
                ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // no wallet user found: fall back to cash pickup
            if (response.getResponseData() == null) {
                // With no wallet data, the number the user entered is kept and passed on in the
                // bundle.
                fragment.transactionMode = "cash_pickup";
                bundle.putString("MobileNumber", fragment.mobileNumber);
            } else {
                // Once a wallet is found, its id replaces the typed number, so the saved-contact
                // check below compares against the wallet id.
                fragment.mobileNumber = response.getResponseData().getWalletId();
                fragment.contactPhoto = response.getResponseData().getCsid();
                fragment.contactName = response.getResponseData().getFullName();
                fragment.transactionMode = "ime_pay_wallet";
                fragment.providerId = "https://json.wallet.example:8787/" + response.getResponseData().getProfileImage();
                // The selection is reset to exactly one entry, the found wallet id.
                fragment.selectedContacts.clear();
                fragment.selectedContacts.add(response.getResponseData().getWalletId());
            }
            // The toolbar icon follows whichever mode was just chosen.
            fragment.setupToolbarIcon(fragment.transactionMode, true);
            for (GenericSearchModel model : fragment.contacts) {
                Log.d("Value", "compareToContact: " + model.value);
                // The match is case-insensitive and stops at the first hit.
                if (model.value.equalsIgnoreCase(fragment.mobileNumber)) {
                    isSavedContact = true;
                    break;
                }
            }
            // Confirmation comes before mode routing, so an unknown number goes to confirmation
            // first, even for cash pickup; a recipient given by the host bundle or the QR scanner
            // (hasArguments) skips it.
            if (!isSavedContact && !fragment.hasArguments) {
                SendOrRequestConfirmInfoFragment confirmFragment = new SendOrRequestConfirmInfoFragment();
                confirmFragment.setArguments(bundle);
                fragment.addFragment(confirmFragment, "");
                return;
            }
            // Cash pickup receives the bundle holding only the typed mobile number.
            if (fragment.transactionMode.equalsIgnoreCase("cash_pickup")) {
                SendMoneyCashPickUpAmountSelectFragment cashPickUpFragment = new SendMoneyCashPickUpAmountSelectFragment();
                cashPickUpFragment.setArguments(bundle);
                fragment.addFragment(cashPickUpFragment, "");
                return;
            }
            // The flow reaches here only on the wallet branch, because the empty-data branch set
            // cash pickup and returned above, so the response data is non-null here.
            AmountMessageFragment amountFragment = new AmountMessageFragment();
            bundle.putString("ImageUrl", response.getResponseData().getProfileImage());
            bundle.putString("FullName", response.getResponseData().getFullName());
            bundle.putString("Number", response.getResponseData().getWalletId());
            // The scan flag lets the amount screen know the recipient came from a QR code.
            bundle.putBoolean("QR", fragment.isQrScan);
            amountFragment.setArguments(bundle);
            fragment.addFragment(amountFragment, "");
        }
        else ((SendOrRequestFragment) view).showSnackbar(response.getResponseDescription());

    }

    /**
     * The raw body is parsed as JSON. Code 100 shows request success and any other code shows the
     * description. Read or parse failures are printed and shown as a snackbar.
     */
    public void handleJsonResponse(ResponseBody response, String errorMessage){
        ((SendOrRequestFragment) view).setProgressVisible(false,"");

        // A null body means the call failed before reading, so only the caller's message is shown.
        if (response == null) {
            ((SendOrRequestFragment) view).showSnackbar(errorMessage);
            return;
        }

        try {
            // ResponseBody.string reads and closes the body, so it can be read only once; a read
            // failure lands in the IOException branch.
            JSONObject json = new JSONObject(response.string());
            if (json.getString("ResponseCode").equalsIgnoreCase("100"))
                ((SendOrRequestFragment) view).showRequestSuccess(json.getString("ResponseDescription"));
            else if (json.getString("ResponseCode").equalsIgnoreCase("101")) {
                // getString throws JSONException when ResponseData is absent, which leads to the
                // parse-failure snackbar rather than the description.
                json.getString("ResponseData");
                ((SendOrRequestFragment) view).showSnackbar(json.getString("ResponseDescription"));
            } else
                ((SendOrRequestFragment) view).showSnackbar(json.getString("ResponseDescription"));
        } catch (JSONException e) {
            e.printStackTrace();
            ((SendOrRequestFragment) view).showSnackbar("Unable to parse response.");
        } catch (IOException e) {
            e.printStackTrace();
            ((SendOrRequestFragment) view).showSnackbar("Unable to parse response.");
        }
    }

    /**
     * Handles the final transaction status once the server has accepted the request.
     */
    public void handleResponseCode(CommissionResponse response, String errorMessage){

        ((SendOrRequestFragment) view).setProgressVisible(false,"");

        // these responses show an error screen
        if (response == null) {
            ((SendOrRequestFragment) view).showErrorScreen(errorMessage, null);
            return;
        }

        // Any response code other than 100 stops here, before the status code is read.
        if (response.getResponseCode() != 100) {
            ((SendOrRequestFragment) view).showErrorScreen(response.getResponseDescription(), null);
            return;
        }

        // Statuses 0, 2, 4, 5 and 6 all show success with the transaction id; 1 and 3 show an
        // error. Any other status shows nothing.
        switch (response.getStatusCode()){
            case 0:
            case 2:
                ((SendOrRequestFragment) view).showSuccessScreen(response.getTransactionId());
                break;
            case 1:
            case 3:
                ((SendOrRequestFragment) view).showErrorScreen(response.getStatusMsg(), null);
                break;
            case 4:
                ((SendOrRequestFragment) view).showSuccessScreen(response.getTransactionId());
                break;
            case 5:
            case 6:
                ((SendOrRequestFragment) view).showSuccessScreen(response.getTransactionId());
                break;
        }

    }

    /**
     * Hides progress and reports failure on null or unexpected codes, and schedules a follow-up
     * status check when the transaction is still pending.
     */
    public void handleVerificationResponse(TransactionResponse response, String errorMessage){
        if (response == null){
            ((SendOrRequestFragment) view).setProgressVisible(false,"");
            ((SendOrRequestFragment) view).onTransactionResponse(null,errorMessage);
            CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, errorMessage);
        } else {
            // On success, the transaction id goes to analytics before the view receives the
            // response.
            if(response.getResponseCode()==100) {
                ((SendOrRequestFragment) view).setProgressVisible(false,"");
                CashoutEvent.getInstance().trackTransactionId(response.getTransactionId());
                ((SendOrRequestFragment) view).onTransactionResponse(response,"");
            }
            else if(response.getResponseCode() == 105){
                // transaction still pending: check its status again after a delay
                ((SendOrRequestFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
                // A no-argument Handler posts to the Looper of the calling thread, and the lambda
                // captures this response's transaction id for the check five seconds later.
                new Handler().postDelayed(() -> {
                    String transactionId = response.getTransactionId();
                    String msisdn = transactionService.getMsisdn();
                    String url = transactionService.getUrl();
                    JsonObject params = new JsonObject();
                    params.addProperty("MSISDN", msisdn);
                    params.addProperty("TransactionId", transactionId);
                    // The status request is enqueued with a ConfirmationCallback that carries
                    // these params.
                    ApiClient.createService().getTransactionResult(url, params).enqueue(new ApiCallback<>(new ConfirmationCallback(transactionService, params)));
                },5000);
            }
            else {
                ((SendOrRequestFragment) view).setProgressVisible(false,"");
                ((SendOrRequestFragment) view).onTransactionResponse(null,response.getResponseDescription());
                // A failed transaction is tracked with "0" for both amount fields and the server's
                // description.
                CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, response.getResponseDescription());
            }
        }

    }

    /**
     * Encrypts the message text and passes it to the fragment's listener with a localized action
     * label, so it can be sent outside the network.
     */
    public void sendOfflineMessage(String messageBody) {
        ((SendOrRequestFragment) view).setProgressVisible(false,"");
        try {
            EncryptionUtil util = EncryptionUtil.getInstance();
            byte[] encrypted = util.encrypt(messageBody);
            // The encoded ciphertext is prefixed with a fixed tag and a space before it is shown.
            String encryptedMsg = "IME " + EncryptionUtil.encode(encrypted);
            SendOrRequestFragment fragment = (SendOrRequestFragment) view;
            String actionLabel = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo(encryptedMsg, actionLabel);
        } catch (Exception e) {
            // Any failure, including a detached fragment or an encryption error, is only logged,
            // so the user sees nothing.
            Log.d("WALLETEXCEPTION", "Encryption exception");
        }

    }

    /**
     * Sends the stored transaction through transactionService, after submitSendRequest has filled
     * the fields used here.
     */
    public void confirmTransaction(String pin){
        ((SendOrRequestFragment) view).setProgressVisible(true,"Performing your transaction...");
        String keyword = "SEND";
        // The keyword here is always "SEND", whatever the stored mode; for example, destination D
        // and amount 500 give "SEND D 500" followed by the pin stored by submitSendRequest.
        String message = keyword + " " + destinationMsisdn + " " + amount + " " + this.pin;
        TextHolder textHolder = new TextHolder();
        // The pin passed to this method travels separately in the holder, apart from the stored
        // pin placed in the message.
        textHolder.text = pin;
        transactionService.submitPayment(transactionService.getMsisdn(), message, transactionService.getUrl(), textHolder, transactionType);
    }
}
