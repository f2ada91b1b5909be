/*
 * Drives the gift card send screen from server replies: it turns a service charge lookup into a
 * review screen, sends the transaction, and re-checks a pending one. Callbacks and tasks in this
 * package reach it through holder.presenter and call one of its handlers, either directly or
 * later. Each handler treats a null response as a failure and shows the given message, then
 * branches on response code 100. Every handler casts view to GiftCardFragment, so the constructor
 * must receive that fragment.
 */
package app.giftcard.transaction;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment;

import app.analytics.cashout.CashoutEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class GiftCardPresenter extends BasePresenter implements TransactionView.ViewCallback, Presenter {

    public final TransactionView view;
    /**
     * Wraps this presenter for callbacks and tasks; it is also cast to SessionData to read the
     * msisdn and url.
     */
    public final PresenterProvider holder;

    /**
     * Set from outside and joined into the SEND body by performTransaction; a field left null
     * appears there as the text null.
     */
    public String amount, fromNumber, recipientNumber;
    public GiftCardPresenter(TransactionView view) {
        this.view = view;
        holder = new PresenterRef(this);
    }

    public void showServiceCharge(TransactionDetails response, String message) {
        ((GiftCardFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((GiftCardFragment) view).showMessage(message);
            CashoutEvent.getInstance().trackCashoutVerified(false, message);
        } else
            if (response.getResponseCode() == 100) {
            // A null or non-numeric amount makes parseDouble throw, and the catch shows a fixed
            // message without the cash-out analytics call made on the other failure paths.
            try {
                double charge = Double.parseDouble(response.getChargeAmount());
                double commission = Double.parseDouble(response.getCommissionAmount());
                String tax = "";
                String tdr = "";
                // tax is set only when commission is positive and getCommissionReceiver is 0, and
                // tdr only when charge is positive and getChargePayer is 0. For commission 5,
                // receiver 0, charge 10 and payer 0 this gives tax "Rs 5.0" and tdr "Rs 10.0"; a
                // label whose test fails stays empty.
                if (commission > 0 && response.getCommissionReceiver() == 0) {
                    if (charge > 0 && response.getChargePayer() == 0) {
                        tax = "Rs " + String.valueOf(commission);
                        tdr = "Rs " + String.valueOf(charge);
                    }
                    else
                        tax = "Rs " + String.valueOf(commission);
                }
                else if (charge > 0 && response.getChargePayer() == 0) {
                    tdr = "Rs " + String.valueOf(charge);
                }
                ((GiftCardFragment) view).showReviewScreen(tdr, tax, response.getDestinationFullName(), response.getDestinationMsisdn(), "Rs " + response.getAmount(), response.getRewardValue());
            } catch (Exception e) {
                ((GiftCardFragment) view).showMessage("Unable to parse service charge details.");
            }
        } else {
            ((GiftCardFragment) view).showMessage(response.getResponseDescription());
            CashoutEvent.getInstance().trackCashoutVerified(false, response.getResponseDescription());
        }

    }

    public void handleResponse(CommissionResponse response, String message) {
        ((GiftCardFragment) view).setProgressVisible(false, "");
        if (response == null) {
            ((GiftCardFragment) view).showMessage(message);
        } else
            if (response.getResponseCode() == 100) {
            // Statuses 1 and 3 show the description as a plain message, and 0, 2, 4, 5 and 6 show
            // it as success; any other status matches no case, so the user sees only the hidden
            // progress.
            switch (response.getStatusCode()) {
                case 0:
                    ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
                    break;
                case 1:
                    ((GiftCardFragment) view).showMessage(response.getResponseDescription());
                    break;
                case 2:
                    ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
                    break;
                case 3:
                    ((GiftCardFragment) view).showMessage(response.getResponseDescription());
                    break;
                case 4:
                    ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
                    break;
                case 5:
                    ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
                    break;
                case 6:
                    ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
                    break;
            }
        } else {
            ((GiftCardFragment) view).showMessageInSnackbar(response.getResponseDescription());
        }
    }

    /**
     * Only code 105 keeps the progress indicator on, with new text; every other branch hides it
     * before showing the result.
     */
    public void handleTransactionResponse(final TransactionResponse response, String message) {
        if (response == null) {
            ((GiftCardFragment) view).setProgressVisible(false, "");
            ((GiftCardFragment) view).showMessage(message);
        } else
            if (response.getResponseCode() == 100) {
            ((GiftCardFragment) view).setProgressVisible( false, "");
            ((GiftCardFragment) view).showSuccess(response.getResponseDescription());
        } else if (response.getResponseCode()==105) {
            ((GiftCardFragment) view).setProgressVisible( true, "Verifying your transaction...");
            // Re-check the pending transaction after 5 seconds
            new Handler().postDelayed(new Runnable() {
                // The no-argument Handler posts to the calling thread's looper, so this runs once,
                // 5000 ms later. The transaction id comes from the captured response, while msisdn
                // and url are read at that moment.
                public void run() {
                    String tid = response.getTransactionId();
                    String msisdn = ((SessionData)holder).getMsisdn();
                    String url = ((SessionData) holder).getUrl();

                    JsonObject rp = new JsonObject();
                    // The re-check reply goes to ConfirmTransactionCallback, whose tasks in this
                    // package pass it to handleResponse, not back into this method.
                    ConfirmTransactionCallback sendMoneyCallback = new ConfirmTransactionCallback((PresenterRef) holder, rp);
                    AppUtils.putTwoParams(rp, msisdn, "MSISDN", tid, "TransactionId").getTransactionResult(url, rp)
                            .enqueue(new ApiCallback<>(sendMoneyCallback));
                }
            }, 5000);
        } else {
            ((GiftCardFragment) view).setProgressVisible(false, "");
            ((GiftCardFragment) view).showMessage(response.getResponseDescription());
        }
    }

    /**
     * Any encryption or save failure is only logged under the APPEXCEPTION tag, and nothing is
     * shown to the user.
     */
    public void saveEncrypted(String data) {
        ((GiftCardFragment) view).showProgress(false, "");
        try {
            EncryptionUtil instance = EncryptionUtil.getInstance();
            EncryptionUtil.save(instance.encrypt(data));
        } catch (Exception e) {
            Log.d("APPEXCEPTION", "Encryption exception");
        }
    }

    /**
     * The request carries the MSISDN, a MessageBody such as "SEND A 100 B" for fromNumber A,
     * amount 100 and recipientNumber B, and data as Payload. The call is enqueued, so the reply
     * arrives later through SendMoneyCallback, which also keeps msgBody and rp.
     */
    public void performTransaction(String data) {
        ((GiftCardFragment) view).setProgressVisible(true, "Performing your transaction...");
        String msisdn = ((SessionData)holder).getMsisdn();
        final String msgBody = "SEND " + fromNumber + " " + amount + " " + recipientNumber;
        String url = ((SessionData) holder).getUrl();

        JsonObject rp = new JsonObject();
        AppUtils.putTwoParamsNoReturn(rp, msisdn, "MSISDN", msgBody, "MessageBody");
        rp.addProperty("Payload", data);

        SendMoneyCallback sendMoneyCallback = new SendMoneyCallback((PresenterRef) holder, msgBody, rp);
        ApiClient.createService().transaction(url, rp).enqueue(new ApiCallback<>(sendMoneyCallback));
    }
}
