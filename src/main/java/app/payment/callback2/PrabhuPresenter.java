/*
 * Drives the Prabhu TV and internet bill-payment screens. Each handler receives a parsed reply, or
 * null plus an error message when the call failed, and updates the PrabhuTvHomeFragment view.
 * Payment outcomes are recorded in TvPaymentStore when isTvMode is set, or in InternetEvent
 * otherwise. A payment runs as a chain: processBill sends the transaction message on code 100, and
 * handlePaymentResult takes its reply. A code 105 reply schedules a PaymentVerifyTask that asks
 * for the transaction's status. The model is a CallbackHolder built with this presenter and shared
 * with the request callbacks.
 */
package app.payment.callback2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuDetailFragment;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.analytics2.InternetEvent;
import app.payment.tv.TvPaymentStore;
import app.model.charges.CashBackInfo;
import app.prabhu.model.DenoListResponse;
import app.prabhu.model.PrabhuDetailResponse;
import app.util.AppUtils;

public class PrabhuPresenter extends BasePresenter implements PrabhuContract {
    /**
     * The handlers cast this to PrabhuTvHomeFragment, so a view of any other type fails with
     * ClassCastException on the first reply.
     */
    public final RalrirelPresenterView view;
    /**
     * Cast to CallbackHolder and SessionData when requests are built; it supplies the MSISDN and
     * token sent with each call.
     */
    public final PrabhuContractModel model;
    /**
     * Editor over the application-wide shared preferences, taken when the presenter is created;
     * saveDenoList writes through it.
     */
    public SharedPreferences.Editor prefsEditor = BRIVIDEXApplication.sharedPreferences.edit();
    /**
     * mobileNumber and reference are set from outside and must be filled before processBill,
     * because both are concatenated into the payment message; an unset one appears there as the
     * text null.
     */
    public String mobileNumber;
    public String reference;
    /**
     * When true, selects the PRABHUTV message keyword and TvPaymentStore bookkeeping; when false,
     * PRABHUNET and InternetEvent.
     */
    public boolean isTvMode;

    public PrabhuPresenter(RalrirelPresenterView view) {
        this.view = view;
        this.model = new CallbackHolder(this);
    }
    /**
     * Hides progress, then on code "0" posts the response to the view and opens
     * PrabhuDetailFragment with the entered username and the view's isTv flag as arguments. A null
     * response or any other code shows an error screen instead.
     */
    public void showPrabhuDetail(PrabhuDetailResponse response, String message) {

        ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((PrabhuTvHomeFragment) view).showErrorScreen(message, null);
        } else if (response.getResponseCode().equalsIgnoreCase("0")) {
            final PrabhuTvHomeFragment view =(PrabhuTvHomeFragment) this.view;
            view.postEvent(response, "");
            final Bundle bundle = new Bundle();
            AppUtils.putInputText(view.inputUserName, bundle, "Username");
            bundle.putBoolean("isTV", view.isTv);
            final PrabhuDetailFragment fragment = new PrabhuDetailFragment();
            fragment.setArguments(bundle);
            view.addFragment(fragment, "");
        } else {
            ((PrabhuTvHomeFragment) view).showErrorScreen(response.getResponseDescription(), null);
        }
    }

    /**
     * Turns a charge quote into a CashBackInfo for the review screen, with code 100 as success. A
     * null reply shows the error and marks verification failed in TvPaymentStore. Other codes pass
     * the description to showReview and to TvPaymentStore.
     */
    public void showServiceCharge(TransactionDetails response, String message) {
        ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((PrabhuTvHomeFragment) view).showErrorScreen(message, null);
            TvPaymentStore.getInstance().verifyTransaction(false, message);
        } else if (response.getResponseCode() == 100) {
            try {
                // A non-numeric or null amount throws here and lands in the catch, which shows
                // both a review error and an error screen.
                double commissionValue = Double.parseDouble(response.getCommissionAmount());
                double chargeValue = Double.parseDouble(response.getChargeAmount());
                // An amount is shown only when it is positive and its receiver or payer flag is 0.
                // For example, commission "12.5" with receiver 0 gives "12.5", while receiver 1 or
                // amount "0" gives an empty string.
                String commissionStr = (commissionValue > 0 && response.getCommissionReceiver() == 0) ? String.valueOf(commissionValue) : "";
                String chargeStr = (chargeValue > 0 && response.getChargePayer() == 0) ? String.valueOf(chargeValue) : "";
                CashBackInfo cashBackInfo = new CashBackInfo(
                        commissionStr,
                        chargeStr,
                        response.getRewardValue(),
                        response.getDestinationFullName(),
                        response.getDestinationMsisdn()
                );
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                ((PrabhuTvHomeFragment) view).showReview(cashBackInfo, "");
            } catch (Exception e) {
                ((PrabhuTvHomeFragment) view).showReview(null, "Unable to parse service charge details.");
                ((PrabhuTvHomeFragment) view).showErrorScreen("Invalid cashback amount.", null);
            }

        } else {
            ((PrabhuTvHomeFragment) view).showReview(null, response.getResponseDescription());
            TvPaymentStore.getInstance().verifyTransaction(false, response.getResponseDescription());
        }
    }

    /**
     * Stores a code 100 denomination list as Gson JSON under the prabhuDenos preference key,
     * replacing any earlier copy; a failure shows an error screen and stores nothing.
     */
    public void saveDenoList(DenoListResponse response, String message) {
        if (response == null) {
            ((PrabhuTvHomeFragment) view).showErrorScreen(message, null);
        } else if (response.getResponseCode() == 100) {
            Gson gson = new Gson();
            String json = gson.toJson(response);
            prefsEditor.putString("prabhuDenos", json).apply();
            prefsEditor.commit();
        } else {
            ((PrabhuTvHomeFragment) view).showErrorScreen(response.getResponseDescription(), null);
        }
    }

    /**
     * Code 100 starts the payment: the reference id becomes the transaction id in the message that
     * transaction sends.
     */
    public void processBill(BaseResponse response, String message) {
        // A null response, or any code other than 100, ends the payment as failed: the view gets a
        // null payment, and the store or analytics records "0", "0", false with the message.
        if (response == null) {
            ((PrabhuTvHomeFragment) view).onPaymentComplete(null, message);
            if (isTvMode) {
                TvPaymentStore.getInstance().completeTransaction("0", "0", false, message);
            } else {
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
            }
        } else if (response.getResponseCode() == 100) {
            String transactionId = response.getReferenceId();
            ((PrabhuTvHomeFragment) view).setProgressVisible(true, "Performing your transaction...");
            String message2;
            if (isTvMode) {
                // For example, with isTvMode true, mobileNumber M, reference id T and reference X,
                // the body becomes "PMNT PRABHUTV M T PRABHUTV X".
                message2 = "PMNT PRABHUTV " + mobileNumber + " " + transactionId + " PRABHUTV " + reference;
            } else {
                message2 = "PMNT PRABHUNET " + mobileNumber + " " + transactionId + " PRABHUNET " + reference;
            }
            CallbackHolder holder = (CallbackHolder) model;
            JsonObject body = new JsonObject();
            body.addProperty("MSISDN", holder.getMsisdn());
            body.addProperty("MessageBody", message2);
            // The reply goes to a PaymentCallback that holds both the model and this request body.
            ApiClient.createService().transaction(holder.getToken(), body).enqueue(new ApiCallback<>(new PaymentCallback(holder, body)));
        } else {
            ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
            ((PrabhuTvHomeFragment) view).onPaymentComplete(null, response.getResponseDescription());
            if (isTvMode) {
                TvPaymentStore.getInstance().completeTransaction("0", "0", false, response.getResponseDescription());
            } else {
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, response.getResponseDescription());
            }
        }
    }

    /**
     * Handles the transaction-status reply. With code 100, status 0, 2, 4, 5 or 6 shows a receipt
     * for the transaction id, and status 1 or 3 ends the payment with the description. Any other
     * status leaves only the progress hidden. Codes other than 100 show a snackbar.
     */
    public void showCableConfirmation(CommissionResponse response, String message) {
        ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((PrabhuTvHomeFragment) view).onPaymentComplete(null, message);
            return;
        }
        Log.d("APPEXCEPTION", "CydaFen Confirmation: "+response.getResponseDescription()+":"+response.getResponseCode()+":"+response.getStatusCode());
        if(response.getResponseCode()==100)
        {
            switch ((response).getStatusCode()) {
                default:
                    break;
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((PrabhuTvHomeFragment) view).showReceipt(response.getTransactionId());
                    break;
                case 1:
                case 3:
                    ((PrabhuTvHomeFragment) view).onPaymentComplete(null, response.getResponseDescription());
                    break;
            }
        }else{
         ((PrabhuTvHomeFragment) view).showMessageInSnackbar("Transaction not found");
        }
    }

    /**
     * Handles the transaction reply. Code 100 records the transaction id and completes the payment
     * with it, and 105 means the transaction is still pending. A null reply or any other code ends
     * the payment as failed, the same way processBill does.
     */
    public void handlePaymentResult(TransactionResponse payment, String message) {
        if (payment == null) {
            ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
            ((PrabhuTvHomeFragment) view).onPaymentComplete(null, message);
            if (isTvMode) {
                TvPaymentStore.getInstance().completeTransaction("0", "0", false, message);
            } else {
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
            }
        } else if (payment.getResponseCode() == 100) {
            ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
            if (isTvMode) {
                TvPaymentStore.getInstance().recordTransactionId(payment.getTransactionId());
            } else {
                InternetEvent.getInstance().trackTransactionId(payment.getTransactionId());
            }
            ((PrabhuTvHomeFragment) view).onPaymentComplete(payment, "");

        } else if (payment.getResponseCode() == 105) {
            // verify the transaction again after a delay
            ((PrabhuTvHomeFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The task fires on that thread 8000 ms later and reuses this payment's
            // transaction id.
            new Handler().postDelayed(new PaymentVerifyTask(PrabhuPresenter.this, payment), 8000);
        } else {
            ((PrabhuTvHomeFragment) view).setProgressVisible(false, "");
            ((PrabhuTvHomeFragment) view).onPaymentComplete(null, payment.getResponseDescription());
            if (isTvMode) {
                TvPaymentStore.getInstance().completeTransaction("0", "0", false, payment.getResponseDescription());
            } else {
                InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, payment.getResponseDescription());
            }
        }
    }
}
