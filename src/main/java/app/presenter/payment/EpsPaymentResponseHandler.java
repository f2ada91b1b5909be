/*
 * Presenter for the EPS payment screen. Each on* method takes an API result, or null plus a
 * message when the call failed, and drives the view, which it always casts to EPSPaymentFragment.
 * The amount reply opens the review screen, and an accepted payment-status reply sends the EPSP
 * transaction. The verify reply either shows the result or re-checks after a delay. The
 * ServiceOwner built in the constructor supplies the session MSISDN and token and receives the
 * receipt callback.
 */
package app.presenter.payment;
import okhttp3.ResponseBody;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.eps.EPSPaymentFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.GiveMoneyView;
import app.contract.service.Trackable;
import app.model.response2.BankAccountInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ReceiptCallback;
import app.payment.callbacks.ServiceOwner;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EpsPaymentResponseHandler extends BasePresenter implements GiveMoneyView.Presenter, Trackable {


    /**
     * Always a ServiceOwner wrapping this presenter; onPaymentStatus also casts it to SessionData,
     * so it must be both types or that cast throws.
     */
    public final Trackable.TrackableListener listener;

    /**
     * Every method casts this to EPSPaymentFragment, so any other GiveMoneyView implementation
     * fails with ClassCastException.
     */
    public final GiveMoneyView view;

    public EpsPaymentResponseHandler(GiveMoneyView view) {
        super();
        this.view = view;
        ServiceOwner callback = new ServiceOwner(this);
        this.listener = callback;
        return;
    }

    /**
     * Progress is hidden before anything else, so every path below leaves it off.
     */
    public void onRawResponse(ResponseBody responseBody, String debugData) {
        ((EPSPaymentFragment) view).setProgressVisible(false, (String) null);

        try {
            if (responseBody == null) {
                ((EPSPaymentFragment) view).showMessage(debugData);
            } else {
                // The body can be read only once; an IOException here is caught by the outer
                // handler.
                String formatData = responseBody.string().trim();


                try {
                    JSONObject jsonObject = new JSONObject(formatData);
                    // org.json's getString also turns a numeric 100 into "100"; a missing
                    // ResponseCode key throws JSONException.
                    if (jsonObject.getString("ResponseCode").equalsIgnoreCase("100")) {
                        String resData = jsonObject.getString("ResponseData");
                        ((EPSPaymentFragment) view).showExchangeRate(resData);


                    } else {
                        GiveMoneyView payView = view;
                        // Example: description "Rate unavailable" is shown as "ExchangeRate:Rate
                        // unavailable".
                        String message = "ExchangeRate:" + jsonObject.getString("ResponseDescription");
                        ((EPSPaymentFragment) payView).showMessage(message);
                    }


                } catch (JSONException e) {
                    // JSON and IO failures are printed and a fixed error message is shown to the
                    // user.
                    e.printStackTrace();
                    ((EPSPaymentFragment) view).showMessage("Unable to read exchange rate");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            ((EPSPaymentFragment) view).showMessage("Unable to read exchange rate");
        }


    }


    /**
     * Only response code 100 continues the payment. Then progress stays visible while the
     * transaction call runs, and the null and other-code paths hide it.
     */
    public void onPaymentStatus(BankAccountInfo bankAccountInfo, String message) {
        if (bankAccountInfo == null) {
            EPSPaymentFragment fragment = (EPSPaymentFragment) this.view;
            fragment.setProgressVisible(false, "");
            fragment.showMessage(message);
        } else if (bankAccountInfo.getResponseCode() == 100) {
            GiveMoneyView fragment4 = this.view;
            // The transaction is sent through the fragment's own presenter, which is cast to this
            // class, so its listener supplies the session values.
            GiveMoneyView.Presenter listener2 = ((EPSPaymentFragment) fragment4).presenter;
            String totalAmount = ((EPSPaymentFragment) fragment4).totalAmount;
            String bankCode = bankAccountInfo.getBankCode();
            String merchantName = bankAccountInfo.getMerchantName();
            String bankAccountNo = bankAccountInfo.getBankAccountNo();
            String email = bankAccountInfo.getEmail();
            String mobileNumber = ((EPSPaymentFragment) fragment4).mobileNumber;
            EpsPaymentResponseHandler handler = (EpsPaymentResponseHandler) listener2;
            // Payment command: EPSP <bankCode> <accountNo> <merchant> <amount> <email> <mobile>
            StringBuilder sb = new StringBuilder();
            StringBuilder delimiter = sb.append("EPSP ").append(bankCode).append(" ").append(bankAccountNo).append(" ");
            // Spaces in the merchant name become underscores so the name stays one space-separated
            // token; for example "City Power Ltd" becomes "City_Power_Ltd". No other field is
            // changed.
            String messageBody = delimiter.append(merchantName.replaceAll(" ", "_")).append(" ").append(totalAmount).append(" ").append(email).append(" ").append(mobileNumber).toString();
            Trackable.TrackableListener trackableListener = handler.listener;
            String msisdn = ((SessionData) trackableListener).getMsisdn();
            String token = ((SessionData) handler.listener).getToken();
            ServiceOwner serviceOwner = (ServiceOwner) trackableListener;
            JsonObject params = new JsonObject();
            // MSISDN and MessageBody are added to params, and the transaction call is queued with
            // the session token. Its reply goes through ReceiptCallback to the ServiceOwner.
            AppUtils.addParamsAndGetService(params, msisdn, "MSISDN", messageBody, "MessageBody")
                    .transaction(token, params)
                    .enqueue(new ApiCallback<>(new ReceiptCallback(serviceOwner)));
            return;
        } else {
            ((EPSPaymentFragment) this.view).setProgressVisible(false, "");
            ((EPSPaymentFragment) this.view).showMessage(bankAccountInfo.getResponseDescription());
        }





    }



    /**
     * Progress is hidden on every path. Only response code 100 shows anything from the response,
     * and any other code returns without a message.
     */
    public void onCodeResponse(CommissionResponse commissionResponse, String message) {
        ((EPSPaymentFragment) this.view).setProgressVisible(false, "");


        if (commissionResponse == null) {
            ((EPSPaymentFragment) this.view).showMessage(message);


        } else if (commissionResponse.getResponseCode() == 100) {
            // Status 1 and 3 show a plain message. Statuses 0, 2, 4, 5 and 6 show success, and any
            // other status shows nothing.
            switch (commissionResponse.getStatusCode()) {
                case 0: {
                    ((EPSPaymentFragment) this.view).showSuccess(commissionResponse.getResponseDescription());
                    return;
                }

                case 1: {
                    ((EPSPaymentFragment) this.view).showMessage(commissionResponse.getResponseDescription());
                    return;
                }

                case 2: {

                    ((EPSPaymentFragment) this.view).showSuccess(commissionResponse.getResponseDescription());
                    return;
                }


                case 3: {

                    ((EPSPaymentFragment) this.view).showMessage(commissionResponse.getResponseDescription());
                    return;
                }

                case 5: {
                    ((EPSPaymentFragment) this.view).showSuccess(commissionResponse.getResponseDescription());
                    return;
                }

                case 6: {
                    ((EPSPaymentFragment) this.view).showSuccess(commissionResponse.getResponseDescription());
                    return;
                }

                case 4: {
                    ((EPSPaymentFragment) this.view).showSuccess(commissionResponse.getResponseDescription());
                    return;
                }


                default:
                    return;


            }
        } else return;

    }

    /**
     * Code 100 shows success and code 105 re-checks later. A null response or any other code shows
     * the message argument, not the response's own description.
     */
    public void onVerifyResponse(TransactionResponse transactionResponse, String message) {
        TransactionResponse response = transactionResponse;
        if (transactionResponse == null || response.getResponseCode() != 100) {
            if (transactionResponse != null) {
                // 105: still being processed, verify again after a delay
                if (transactionResponse.getResponseCode() == 105) {
                    ((EPSPaymentFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
                    // new Handler() binds to the calling thread's Looper. Each 105 reply schedules
                    // another ReviewVerifyTask 5000 ms later, so polling lasts as long as 105
                    // keeps coming.
                    new Handler().postDelayed(new ReviewVerifyTask(this, transactionResponse), 5000);
                    return;
                }
            }
            EPSPaymentFragment fragment = (EPSPaymentFragment) this.view;
            fragment.setProgressVisible(false, "");
            fragment.showMessage(message);
        } else {
            ((EPSPaymentFragment) this.view).setProgressVisible(false, "");
            ((EPSPaymentFragment) this.view).showSuccess(transactionResponse.getResponseDescription());
        }
    }

    /**
     * Code 100 parses both amounts and opens the review screen with progress left as is. A null
     * reply or any other code hides progress and shows a message.
     */
    public void onAmountResponse(TransactionDetails transactionDetails, String errorMsg) {
        if (transactionDetails == null) {
            EPSPaymentFragment fragment = (EPSPaymentFragment) this.view;
            fragment.setProgressVisible(false, "");
            fragment.showMessage(errorMsg);
        } else if (transactionDetails.getResponseCode() == 100) {


            try {
                // A null or non-numeric amount throws here and ends in the "Invalid amount"
                // message below.
                double cbAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
                double chAmount = Double.parseDouble(transactionDetails.getChargeAmount());
                int cbReceiver = transactionDetails.getCommissionReceiver();
                int chPayer = transactionDetails.getChargePayer();

                String cb = "";
                String ch = "";

                // Each amount is shown only when it is above zero and its flag is 0, so this chain
                // works like two separate checks. Example: commission "12.5" with receiver 0 and
                // charge "0" gives cb "Rs 12.5" and ch "".
                if (cbAmount > 0 && (cbReceiver == 0) && chAmount > 0 && (chPayer == 0)) {
                    // String.valueOf on a double always keeps a decimal part, so "10" is shown as
                    // "Rs 10.0".
                    cb = "Rs " + String.valueOf(cbAmount);
                    ch = "Rs " + String.valueOf(chAmount);

                } else if (cbAmount > 0 && (cbReceiver == 0)) {
                    cb = "Rs " + String.valueOf(cbAmount);

                } else if (chAmount > 0 && (chPayer == 0)) {
                    ch = "Rs " + String.valueOf(chAmount);
                }


                ((EPSPaymentFragment) this.view).showReviewScreen(cb, ch);
            } catch (Exception e) {
                ((EPSPaymentFragment) this.view).setProgressVisible(false, "");
                ((EPSPaymentFragment) this.view).showMessage("Invalid amount in EPS cashback/charge");

            }


        } else {
            ((EPSPaymentFragment) this.view).setProgressVisible(false, "");
            ((EPSPaymentFragment) this.view).showMessage(transactionDetails.getResponseDescription());
        }
    }
}
