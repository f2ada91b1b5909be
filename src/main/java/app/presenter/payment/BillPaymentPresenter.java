/*
 * Sends merchant and bill payments and routes each server reply to the history screen. The
 * constructor wraps this presenter in a PayToMerchantRequester kept as delegate, and that object
 * is also cast to SessionData for the MSISDN and session token. The submit methods build either a
 * JSON request or a space-separated PMNT text message. The on-result methods hide progress and
 * choose a view call by response code, and the service-charge and verification results also update
 * the CashoutStore singleton. submitPayment stores its arguments in the public fields, which
 * submitPendingPayment later reads, so it must run first.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;

import android.os.Handler;
import android.util.Log;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.HistoryView;
import app.contract.service.Transferable;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.ResponseEnvelope;
import app.model.response2.PaymentResult;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.PayMerchantCallback;
import app.payment.callbacks.PaymentCodeCallback;
import app.payment.callbacks.PayToMerchantQueryCallback;
import app.payment.callbacks.PayToMerchantRequester;
import app.payment.cashout.CashoutStore;
import app.payment.qr.QrResponse;
import app.util.AppUtils;
import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentPresenter extends BasePresenter implements Transferable {

    public final HistoryView view;
    public final Transferable.TransferableListener delegate;
    /**
     * Filled only by submitPayment and read by submitPendingPayment; until then all four are null.
     */
    public String amount;
    public String pin;
    public String destination;
    public String referenceId;

    public BillPaymentPresenter(HistoryView view) {
        this.view = view;
        delegate = new PayToMerchantRequester(this);
    }

    public void submitPayment(String pin, String amount, String destination, String referenceId) {

        this.amount = amount;
        this.pin = pin;
        this.destination = destination;
        this.referenceId = referenceId;

        view.showProgress(true, "Loading please wait");
        JsonObject json = new JsonObject();
        json.addProperty("MSISDN", ((SessionData) delegate).getMsisdn());
        json.addProperty("Pin", pin);
        // Digits only become DestinationMsisdn, anything else DestinationCode: "9801234567" goes
        // to DestinationMsisdn, "FPAYMERC" to DestinationCode. An empty string fails the
        // one-or-more match and becomes a code; a null destination throws here.
        if (destination.matches("[0-9]+")) {
            json.addProperty("DestinationMsisdn", destination);
        } else {
            json.addProperty("DestinationCode", destination);
        }
        // The match ignores case, so "sqrmrc" also gets QPAY; every other destination sends "PMNT
        // " with its trailing space as is.
        if (destination.equalsIgnoreCase("FPAYMERC") || destination.equalsIgnoreCase("SQRMRC"))
            json.addProperty("Keyword", "QPAY");
        else
            json.addProperty("Keyword", "PMNT ");
        json.addProperty("Amount", amount);
        json.addProperty("Product", "");
        json.addProperty("ReferenceId", referenceId);
        String encodedData = ((SessionData) delegate).getSessionToken();
        PayToMerchantRequester requester = (PayToMerchantRequester) delegate;
        // The same json object is handed to PayToMerchantQueryCallback, so the callback sees
        // exactly the fields sent.
        ApiClient.createService().getConfirmResponse(encodedData, json).enqueue(new ApiCallback<>(new PayToMerchantQueryCallback(requester, json)));
    }

    public void onPaymentResponse(ResponseBody body, String error) {
        view.showProgress(false, "");
        if (body == null) {
            view.showMessage(error);
        } else {
            try {
                // Only code "100" reads TransactionId. A missing key or bad JSON throws
                // JSONException, and that and IOException are printed and the user is shown a
                // generic message.
                String val = body.string().trim();
                JSONObject jsonObject = new JSONObject(val);
                // Both keys are required even when the payment failed; a reply without
                // ResponseDescription throws before the code is checked.
                String responseDescription = jsonObject.getString("ResponseDescription");
                String responseCode = jsonObject.getString("ResponseCode");

                // The code is compared as text, so only the string "100" counts as success.
                if (responseCode.equalsIgnoreCase("100")) {
                    String transactionId = jsonObject.getString("TransactionId");
                    view.showHistoryInfo(transactionId);
                } else
                    view.showMessage(responseDescription);

            } catch (IOException e) {
                e.printStackTrace();
                view.showMessage("Unable to read payment response. Please check your transaction history.");
            } catch (JSONException e) {
                e.printStackTrace();
                view.showMessage("Unable to read payment response. Please check your transaction history.");
            }
        }
    }

    /**
     * A null transactionDetails marks a failed request: the pending cashout is verified as failed
     * with the error text before the message shows.
     */
    public void onServiceChargeResult(TransactionDetails transactionDetails, String result) {

        view.showProgress(false, "");
        if (transactionDetails == null) {
            CashoutStore.getInstance().verifyCashout(false, result);
            view.showMessage(result);
        } else {
            if (transactionDetails.getResponseCode() == 100) {

                try {
                    // A non-numeric or null amount throws, which the catch below turns into
                    // showHistoryCashBack(null, ...).
                    double commission = Double.parseDouble(transactionDetails.getCommissionAmount());
                    double serviceCharge = Double.parseDouble(transactionDetails.getChargeAmount());
                    String refund = "";
                    String charge = "";

                    // Commission is shown as a refund only when it is positive and the receiver
                    // flag is 0; the charge likewise needs the payer flag 0. For example "10"
                    // parses to 10.0 and String.valueOf gives "10.0"; with flag 1 charge stays "".
                    if (commission > 0 && transactionDetails.getCommissionReceiver() == 0)
                        refund = String.valueOf(commission);
                    if (serviceCharge > 0 && transactionDetails.getChargePayer() == 0)
                        charge = String.valueOf(serviceCharge);

                    CashBackInfo cashBackInfo = new CashBackInfo(refund, charge, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(), transactionDetails.getDestinationMsisdn());
                    cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
                    cashBackInfo.totalAmount = transactionDetails.getTotalAmount();

                    view.showHistoryCashBack(cashBackInfo, "");
                } catch (Exception e) {
                    view.showHistoryCashBack(null, "Unable to parse service charge details.");
                }

            } else {
                view.showMessage(transactionDetails.getResponseDescription());
                // On a non-100 code the cashout is verified as failed with the server description,
                // after the message is shown.
                CashoutStore.getInstance().verifyCashout(false, transactionDetails.getResponseDescription());
            }

        }
    }

    /**
     * Here the response code is a string compared against "100", and a failed code goes to
     * showError instead of showMessage.
     */
    public void onQrDetailsResult(QrResponse qrResponse, String error) {
        view.showProgress(false, "");
        if (qrResponse == null) {
            view.showMessage(error);
        } else if (qrResponse.getResponseCode().equalsIgnoreCase("100")) {
            view.showQrResponse(qrResponse);
        } else {
            view.showError(qrResponse.getResponseDescription());
        }
    }

    /**
     * Same status mapping as the add-money confirmation, but success shows showHistoryStatus with
     * an empty transaction id, and a non-100 code uses showError.
     */
    public void onPaymentCodeResult(CommissionResponse commissionResponse, String result) {

        view.showProgress(false, "");
        if (commissionResponse == null) {
            view.showMessage(result);
        } else {
            if (commissionResponse.getResponseCode() == 100) {
                switch (commissionResponse.getStatusCode()) {

                    case 0:
                        view.showHistoryStatus(commissionResponse.getResponseDescription(), "");
                        break;
                    case 1:
                        view.showMessage(commissionResponse.getResponseDescription());
                        break;
                    case 2:
                        view.showHistoryStatus(commissionResponse.getResponseDescription(), "");
                        break;
                    case 3:
                        view.showMessage(commissionResponse.getResponseDescription());
                        break;
                    case 4:
                        view.showHistoryStatus(commissionResponse.getResponseDescription(), "");
                        break;
                    case 5:
                        view.showHistoryStatus(commissionResponse.getResponseDescription(), "");
                        break;
                    case 6:
                        view.showHistoryStatus(commissionResponse.getResponseDescription(), "");
                        break;
                }
            } else {
                view.showError(commissionResponse.getResponseDescription());
            }
        }
    }

    public void onBalanceResult(ResponseEnvelope responseEnvelope, String error) {
        view.showProgress(false, "");
        if (responseEnvelope == null) {
            view.showMessage(error);
        } else {
            if (responseEnvelope.getResponseCode() == 100) {
                // On success the error argument is passed through unchanged as the envelope's
                // second argument.
                view.showEnvelope(responseEnvelope, error);
            } else {
                view.showError(responseEnvelope.getResponseDescription());
            }
        }
    }

    /**
     * Null and unknown codes close the pending cashout as failed with amount "0". Code 100 records
     * the TransactionId into CashoutStore.values before showing it, and code 105 keeps progress
     * visible and queries again after five seconds.
     */
    public void onTransactionVerified(TransactionResponse transactionResponse, String error) {

        if (transactionResponse == null) {

            view.showProgress(false, "");
            view.showMessage(error);
            CashoutStore.getInstance().completeCashout("0", false, error);
        } else if (transactionResponse.getResponseCode() == 100) {

            view.showProgress(false, "");
            CashoutStore cashoutStore = CashoutStore.getInstance();
            cashoutStore.putParam("TransactionId", transactionResponse.getTransactionId(), cashoutStore.values);
            view.showHistoryStatus(transactionResponse.getResponseDescription(), transactionResponse.getTransactionId());
        } else if (transactionResponse.getResponseCode() == 105) {
            view.showProgress(true, "Verifying your transaction...");
            // Handler() uses the calling thread's Looper, so this must run on a thread that has
            // one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String transactionId = transactionResponse.getTransactionId();
                    String msisdn = ((SessionData) delegate).getMsisdn();
                    String encryptedSession = ((SessionData) delegate).getSessionToken();
                    PayToMerchantRequester requester = (PayToMerchantRequester) delegate;
                    JsonObject params = new JsonObject();
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(encryptedSession, params)
                            .enqueue(new ApiCallback<>(new PaymentCodeCallback(requester, params)));
                }
            }, 5000);
        } else {

            view.showProgress(false, "");
            view.showMessage(transactionResponse.getResponseDescription());
            CashoutStore.getInstance().completeCashout("0", false, transactionResponse.getResponseDescription());
        }
    }

    /**
     * The server description is ignored; only code 100 against anything else picks one of two
     * fixed texts.
     */
    public void onSubmitResult(PaymentResult paymentResult, String result) {

        view.showProgress(false, "");
        if (paymentResult == null) {
            view.showMessage(result);
        } else {
            if (paymentResult.getResponseCode() == 100) {
                view.showHistoryStatus("Your request submitted successfully. Please wait for the SMS message for confirmation.", "");
            } else
                view.showMessage("Your request was not submitted successfully. Please wait for the SMS message to verify failure reason.");
        }
    }

    @Override
    public void showEncryptedMessage(String encryptedMessage) {
        view.showProgress(false, "");
        try {
            String encryptedData = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(encryptedMessage));
            encryptedData = "IME " + encryptedData;
            // Unlike the add-money screen, the prefixed text goes to showHistoryError.
            view.showHistoryError(encryptedData);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    /**
     * Keys here are "Msisdn" and "PIN", unlike "MSISDN" and "Pin" in submitPayment. putTwoParams
     * adds PIN and MerchantInfo and returns the service whose virtualPayment sends the request.
     */
    public void submitMpqrcPayment(String mpqrc, String amount, String billNo, String pin, String merchantInfo) {
        view.showProgress(true, "Performing your transaction...");
        PayToMerchantRequester requester = (PayToMerchantRequester) delegate;
        JsonObject params = new JsonObject();
        params.addProperty("MpqrcPayload", mpqrc);
        params.addProperty("Msisdn", requester.getMsisdn());
        AppUtils.addTwoParams(params, amount, "Amount", billNo, "BillNo");
        AppUtils.putTwoParams(params, pin, "PIN", merchantInfo, "MerchantInfo").virtualPayment(requester.getSessionToken(), params)
                .enqueue(new ApiCallback<>(new PayMerchantCallback(requester, params)));
    }

    public void submitPmntPayment(String pmntCode, String amount, String account, String pin) {
        view.showProgress(true, "Performing your transaction...");

        // A null or empty account falls back to the user's MSISDN.
        if (account == null || account.isEmpty()) {
            account = ((SessionData) delegate).getMsisdn();
        }
        // For code "ABC", amount "500", account "12 34", pin "1234" this gives "PMNT ABC 500 12_34
        // 1234"; only the account has its spaces replaced.
        String paymentMessage = "PMNT " + pmntCode + " " + amount + " " +
                account.replaceAll(" ", "_") + " " +// spaces in the account are replaced with underscores
                pin;
        String body = paymentMessage;
        String encodedData = ((SessionData) delegate).getSessionToken();
        // The MSISDN is sent as the device id.
        String deviceId = ((SessionData) delegate).getMsisdn();
        ((PayToMerchantRequester) delegate).postRequest(deviceId, body, encodedData);
    }

    /**
     * Rebuilds the same PMNT text from the fields saved by submitPayment, with destination in the
     * code slot and referenceId, or else the MSISDN, as the account.
     */
    public void submitPendingPayment() {
        view.showProgress(true, "Performing your transaction...");
        String ref = referenceId;
        if (ref == null || ref.isEmpty()) {
            ref = ((SessionData) delegate).getMsisdn();
        }
        ref = AppUtils.newBuilder("PMNT ").append(this.destination).append(" ").append(this.amount).append(" ").append(ref.replaceAll(" ", "_"))
                .append(" ").append(this.pin).toString();
        String encodedData = ((SessionData) delegate).getSessionToken();
        String deviceId = ((SessionData) delegate).getMsisdn();
        ((PayToMerchantRequester) delegate).postRequest(deviceId, ref, encodedData);
    }
}
