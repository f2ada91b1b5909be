/*
 * Drives a Net TV bill payment screen: it shows a fetched bill, package details and service
 * charges, then sends the payment message once the payment request insert succeeds. It follows the
 * transaction result and opens the success screen. Each handler receives either a response or an
 * error string, hides or updates the progress indicator, and branches on the response code, with
 * 100 meaning success. The fragment holds the payment state (insertEntity, amounts, mobileNumber)
 * that onPaymentResponse and showSuccess read. The PaymentBaseHolder supplies the msisdn and token
 * for follow-up requests.
 */
package app.garlaVel.callback;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;
import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelBillFetchFragment;
import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.dish.callbacks.BillRequestListener;
import app.dish.callbacks.PaymentBaseHolder;
import app.dish.callbacks.ReceiptPaymentListener;
import app.model.api.wallet.WalletBalance;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.packages.response.PackageDetailResponse;
import app.payment.tv.TvPaymentStore;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Presenter for the Net TV (GarlaVel) flow. The view must be a GarlaVelBillFetchFragment because
 * every callback casts to it. The model built below is given this presenter and is also used as
 * SessionData for credentials.
 */
public class GarlaVelBillFetchPresenter extends BasePresenter implements GarlaVelBillView.ViewCallback, WalletBalance {

    public final GarlaVelBillView view;
    public final PaymentBaseHolder model;
    /**
     * The trimmed username of the last bill request, set by the screen.
     */
    public String username;
    /**
     * The last bill fetched with a success code.
     */
    public GarlaVelBillResponse bill;

    public GarlaVelBillFetchPresenter(GarlaVelBillView view) {
        this.view = view;
        // model is passed to the request listeners created below, so they share this presenter's
        // holder and its msisdn and token.
        this.model = new PaymentBaseHolder(this);
    }

    public void onBillFetched(GarlaVelBillResponse response, String error) {
        ((GarlaVelBillFetchFragment) view).setProgressVisible(false, "");
        // A null response means the request failed and error carries its message; a non-null
        // response is judged by its code string.
        if (response == null) {
            ((GarlaVelBillFetchFragment) view).showMessage(error);
        } else if ("100".equals(response.getResponseCode())) {
            // bill is replaced only for code "100", so a failed fetch leaves the previous bill in
            // place.
            bill = response;
            GarlaVelDetailsFragment details = new GarlaVelDetailsFragment();
            Bundle args = new Bundle();
            // The details screen receives the bill under the key "bill"; putParcelable requires
            // the response type to be Parcelable.
            args.putParcelable("bill", response);
            details.setArguments(args);
            ((GarlaVelBillFetchFragment) view).addFragment(details, "");
        } else {
            ((GarlaVelBillFetchFragment) view).showMessage(response.getResponseDescription());
        }
    }

    /**
     * Package details go to the activity's shared LiveDataViewModel, which the details screen
     * observes.
     */
    public void onPackageDetailsFetched(PackageDetailResponse response, String error) {
        GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
        fragment.showProgress(false, "");
        if (response == null) {
            fragment.showError(error);
        } else if ("100".equals(response.getResponseCode())) {
            LiveDataViewModel model = ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class);
            model.liveData.setValue(response);
        } else {
            fragment.showError(response.getResponseDescription());
        }
    }

    /**
     * Turns a service charge quote into a CashBackInfo for the review step, or passes null with a
     * message to showFetchResult.
     */
    public void onServiceChargeFetched(TransactionDetails response, String error) {
        ((GarlaVelBillFetchFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((GarlaVelBillFetchFragment) view).showFetchResult(null, error);
        } else if (response.getResponseCode() == 100) {
            // Same charge, cashback and reward handling as the other TV presenters.
            try {
                // Both amounts arrive as strings. A null or non-numeric value throws here and
                // falls through to the parse failure message below.
                double referAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                String cbToolTip = "";
                // A tooltip is filled only when the amount is positive and the flag is 0. For
                // example, commission "5.5" with receiver 0 gives "5.5", while charge "0", or a
                // payer other than 0, leaves the service charge tooltip empty.
                if (referAmount > 0 && response.getCommissionReceiver() == 0)
                    cbToolTip = String.valueOf(referAmount);
                String serviceChargeToolTip = "";
                if (chargeAmount > 0 && response.getChargePayer() == 0)
                    serviceChargeToolTip = String.valueOf(chargeAmount);
                // The reward, destination name and number pass through unparsed; the remaining
                // reward and total fields are set after construction.
                CashBackInfo cashBackInfo = new CashBackInfo(cbToolTip, serviceChargeToolTip, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                ((GarlaVelBillFetchFragment) view).showFetchResult(cashBackInfo, "");
            } catch (Exception ex) {
                ((GarlaVelBillFetchFragment) view).showFetchResult(null, "Unable to parse service charge details.");
            }
        } else {
            ((GarlaVelBillFetchFragment) view).showFetchResult(null, response.getResponseDescription());
        }
    }

    /**
     * Reply to the payment request insert. Code 100 sends the payment message for the entity the
     * screen holds.
     */
    public void onPaymentResponse(BaseResponse baseResponse) {
        GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
        if (baseResponse == null) {
            fragment.setProgressVisible(false, "");
            fragment.showMessage("Something went wrong");
        } else if (baseResponse.getResponseCode() == 100) {
            String traceId = baseResponse.getReferenceId();
            // Builds the message body from PMNT GARLAVEL, the amount, the reference id and the
            // mobile number, separated by spaces. For example, amount 500 and reference T1 give
            // "PMNT GARLAVEL 500 T1 " followed by the number.
            String payload = AppUtils.newStringBuilder("PMNT GARLAVEL ").append(fragment.insertEntity.getAmount()).append(" ").append(traceId).append(" ").append(fragment.mobileNumber).toString();
            String msisdn = model.getMsisdn();
            String token = model.getToken();
            com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
            // The progress indicator stays visible on this path. ReceiptPaymentListener receives
            // the same payload text that was sent.
            AppUtils.addJsonProperties(requestBody, msisdn, "MSISDN", payload, "MessageBody").transaction(token, requestBody)
                    .enqueue(new ApiCallback<>(new ReceiptPaymentListener(model, payload)));
        } else {
            fragment.setProgressVisible(false, "");
            fragment.showMessage(baseResponse.getResponseDescription());
        }
    }

    public void handleTransaction(final TransactionResponse response, String error) {
        GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
        if (response == null) {
            fragment.setProgressVisible(false, "");
            fragment.showMessage(error);
            // Only this null path closes the TvPaymentStore transaction as failed with zero
            // amounts. A code other than 100 or 105 shows the description without closing it.
            TvPaymentStore.getInstance().completeTransaction("0", "0", false, error);
        } else if (response.getResponseCode() == 100) {
            fragment.setProgressVisible(false, "");
            showSuccess(response.getTransactionId());
        } else if (response.getResponseCode() == 105) {
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            fragment.setProgressVisible(true, "Verifying your transaction...");
            // Code 105 asks for the transaction status once, after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                    // The status request carries the transaction id from the 105 reply, and its
                    // result goes to a new BillRequestListener on the same holder.
                    AppUtils.addJsonProperties(requestBody, model.getMsisdn(), "MSISDN", response.getTransactionId(), "TransactionId").getTransactionResult(model.getToken(), requestBody)
                            .enqueue(new ApiCallback<>(new BillRequestListener(model)));
                }
            }, 5000);
        } else {
            fragment.setProgressVisible(false, "");
            fragment.showMessage(response.getResponseDescription());
        }
    }

    public void handleConfirmation(CommissionResponse response, String error) {
        GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
        // The progress is hidden before the branch, so a status code outside 0 to 6 ends with
        // nothing shown.
        fragment.setProgressVisible(false, "");
        if (response == null) {
            fragment.showMessage(error);
        } else if (response.getResponseCode() == 100) {
            // Status 0, 2, 4, 5 and 6 end in success, 1 and 3 in the description.
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    showSuccess(response.getTransactionId());
                    break;
                case 1:
                case 3:
                    fragment.showMessage(response.getResponseDescription());
                    break;
            }
        } else {
            fragment.showMessage(response.getResponseDescription());
        }
    }

    /**
     * The msisdn parameter is replaced by its encrypted, encoded form, which is then shown after
     * the "IME " prefix.
     */
    public void showOfflinePayment(String msisdn) {
        ((GarlaVelBillFetchFragment) view).setProgressVisible(false, "");
        try {
            // Any failure while encrypting or encoding is only logged, and no info is shown.
            msisdn = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(msisdn));
            GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
            fragment.listener.showInfo("IME " + msisdn, fragment.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception error) {
            Log.d("IMEEXCEPTION", "Encryption exception");
        }
    }

    /**
     * Closes the transaction in TvPaymentStore and opens the success screen with the amounts the
     * screen kept from the review.
     */
    public final void showSuccess(String transactionId) {
        GarlaVelBillFetchFragment fragment = (GarlaVelBillFetchFragment) view;
        // The cashback and reward values kept by the fragment are reported as the completed
        // amounts, with the success flag true and an empty message.
        TvPaymentStore.getInstance().completeTransaction(fragment.cashbackAmount, fragment.rewardValue, true, "");
        TransactionSuccessModel successModel = new TransactionSuccessModel("Net TV", "", R.drawable.garlavel_logo, transactionId,
                String.valueOf(fragment.totalAmount));
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        // username is whatever the screen last set, or null if it never set one.
        fields.add(new FieldModel("Username", username));
        fields.add(new FieldModel("Amount", "Rs. " + fragment.insertEntity.getAmount()));
        // The null check must come first, since calling equals on null would throw. Both "0" and
        // "" hide the row, while chargeAmount "20", for example, adds "Rs. 20".
        if (fragment.chargeAmount != null && !fragment.chargeAmount.equals("0") && !fragment.chargeAmount.isEmpty()) {
            fields.add(new FieldModel("Service Charge", "Rs. " + fragment.chargeAmount));
        }
        if (fragment.cashbackAmount != null && !fragment.cashbackAmount.equals("0") && !fragment.cashbackAmount.isEmpty()) {
            fields.add(new FieldModel("Cashback", "Rs. " + fragment.cashbackAmount));
        }
        fragment.listener.showTransactionSuccess(successModel, fields);
    }
}
