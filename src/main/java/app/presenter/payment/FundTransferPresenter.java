/*
 * Drives the bank deposit and wallet transfer screens. Request methods show progress on the view
 * and take the user's msisdn and session key from the callback object. They then either post a
 * JSON request through ApiClient, with a handler wrapped in ApiCallback, or send a space-separated
 * keyword command through sendMessageRequest. The on… methods handle replies: they hide progress,
 * treat response code 100 as success, pass the outcome to the view and, on most failures, record
 * CashoutEvent analytics. A pending code 105 schedules a status recheck after five seconds, and
 * the callback field, made in the constructor around this presenter, is the only shared state.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.analytics.cashout.CashoutEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.FundView;
import app.contract.service.Syncable;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ConfigResultRelay;
import app.payment.callbacks.ErrorHandler;
import app.payment.callbacks.FailureHandler;
import app.payment.callbacks.MessageRequestSender;
import app.payment.callbacks.FailureCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

/**
 * Implements FundView.Callback for the requests the view starts and Syncable for the result
 * methods below.
 */
public class FundTransferPresenter extends BasePresenter implements Syncable, FundView.Callback {
    /**
     * Every request method casts this one object to SessionData for the msisdn and session key and
     * to MessageRequestSender for sending, so the object made in the constructor must be both.
     */
    public final Syncable.SyncableListener callback;
    public final FundView view;

    public FundTransferPresenter(FundView view) {
        this.view = view;
        callback = new MessageRequestSender(this);
    }

    @Override
    public void fetchAccountDetails() {
        // Nothing in this method hides the progress again; onDepositableBanksLoaded does, when the
        // bank list reply reaches it.
        view.showProgress(true, "Loading please wait");
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", ((SessionData) callback).getMsisdn());
        Syncable.SyncableListener handler = this.callback;
        String sessionKey = ((SessionData) handler).getSessionKey();
        MessageRequestSender sender = (MessageRequestSender) handler;
        ApiClient.createService()
                .getDepositablebankList(sessionKey, requestParams)
                .enqueue(new ApiCallback<>(new ConfigResultRelay(sender)));
    }

    @Override
    public void performTransfer(String receiverNumber, String amount, String pin) {
        view.showProgress(true, "Performing your transaction...");
        // The command is the keyword TRFB, two spaces, then the trimmed receiver and amount and
        // the untrimmed pin: receiver " 9800 ", amount "50", pin "1234" gives "TRFB  9800 50
        // 1234".
        String encodedMessage = "TRFB  " + receiverNumber.trim() + " " + amount.trim() + " " + pin;
        ((MessageRequestSender) callback).sendMessageRequest(((SessionData) callback).getMsisdn(), encodedMessage, ((SessionData) callback).getSessionKey());
    }

    @Override
    public void onDepositConfirmation(CommissionResponse response, String error) {
        view.showProgress(false, "");
        Log.d("WALLETEXCEPTION", "Bank Deposit Confirmation: " + response.getResponseDescription() + ":"
                + response.getResponseCode() + ":" + response.getStatusCode());
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                case 4:
                case 6:
                case 5:
                case 2:
                    view.onDepositConfirmation(
                            response,
                            response.getResponseDescription());

                    break;
                case 1:
                case 3:
                    CashoutEvent
                            .getInstance()
                            .trackTransactionId(response.getTransactionId());
                    view.onDepositConfirmation(
                            null,
                            response.getResponseDescription());
                    break;
            }
        } else {
            CashoutEvent.getInstance()
                    .trackCashoutCompleted(
                            "0",
                            "0",
                            false,
                            response.getResponseDescription()
                    );
            view.onTransferResponse(null, "Transaction not found");
        }
    }

    @Override
    public void onTransactionResult(final TransactionResponse response, String error) {
        if (response == null) {
            view.showProgress(false, "");
            view.onTransferResponse(null, error);
            CashoutEvent
                    .getInstance()
                    .trackCashoutCompleted(
                            "0",
                            "0",
                            false,
                            error
                    );
        } else {
            if (response.getResponseCode() == 100) {
                view.showProgress(false, "");
                CashoutEvent
                        .getInstance()
                        .trackTransactionId(response.getTransactionId());
                view.onTransferResponse(response, "");
            } else if (response.getResponseCode() == 105) {
                // transaction still pending: check its status again after a delay
                view.showProgress(true, "Verifying your transaction...");
                // new Handler() binds to the calling thread's Looper, so this method must run on a
                // thread that has one, and the check runs on that thread 5000 ms later.
                Handler handler = new Handler();
                // Each 105 reply handled here schedules one more check; this method sets no limit
                // on how many.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String transactionId = response.getTransactionId();
                        // Session values are read when the check runs, not when it is scheduled.
                        Syncable.SyncableListener callback = FundTransferPresenter.this.callback;
                        String msisdn = ((SessionData) callback).getMsisdn();
                        String sessionKey = ((SessionData) FundTransferPresenter.this.callback).getSessionKey();
                        MessageRequestSender sender = (MessageRequestSender) callback;

                        JsonObject requestParams = new JsonObject();
                        // The follow-up enquiry sends MSISDN and TransactionId, and ErrorHandler
                        // takes its reply.
                        AppUtils.putTwoParams(
                                requestParams,
                                msisdn,
                                "MSISDN",
                                transactionId,
                                "TransactionId"
                        ).getTransactionResult(
                                sessionKey,
                                requestParams
                        ).enqueue(new ApiCallback<>(new ErrorHandler(sender)));
                    }
                }, 5000);
            } else {
                view.showProgress(false, "");
                view.onTransferResponse(null, response.getResponseDescription());
                CashoutEvent.getInstance().trackCashoutCompleted(
                        "0",
                        "0",
                        false,
                        response.getResponseDescription()
                );
            }
        }
    }

    @Override
    public void onServiceChargeResult(final TransactionDetails details, final String error) {
        view.showProgress(false, "");
        if (details == null) {
            view.onCashBackInfoReceived(null, error);
            CashoutEvent.getInstance().trackCashoutVerified(false, error);
        } else {
            if (details.getResponseCode() == 100) {
                try {
                    // Example: charge "10" with payer 0 gives "10.0"; with payer 1, or charge "0",
                    // it gives "". A null or non-numeric amount throws and lands in the catch
                    // below.
                    double serviceCharge = Double.parseDouble(details.getChargeAmount());
                    double commissionCharge = Double.parseDouble(details.getCommissionAmount());

                    String commission = commissionCharge > 0 && details.getCommissionReceiver() == 0 ? String.valueOf(commissionCharge) : "";
                    String charge = serviceCharge > 0 && details.getChargePayer() == 0 ? String.valueOf(serviceCharge) : "";

                    CashBackInfo cashBackInfo = new CashBackInfo(
                            commission,
                            charge,
                            details.getRewardValue(),
                            details.getDestinationFullName(),
                            details.getDestinationMsisdn()
                    );
                    // These four values are set after construction because the constructor takes
                    // only the first five.
                    cashBackInfo.actualReward = details.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                    cashBackInfo.totalAmount = details.getTotalAmount();
                    view.onCashBackInfoReceived(cashBackInfo, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure reports a fixed message and, unlike the other failure paths,
                    // records no trackCashoutVerified event.
                    view.onCashBackInfoReceived(null, "Unable to parse service charge details.");
                }
            } else {
                view.onCashBackInfoReceived(null, details.getResponseDescription());
                CashoutEvent.getInstance().trackCashoutVerified(false, details.getResponseDescription());
            }
        }
    }

    @Override
    public void onCommissionResult(final TransactionDetails details, String error) {
        view.showProgress(false, "");
        if (details == null) {
            view.onCashBackInfoReceived(null, error);
            CashoutEvent.getInstance().trackCashoutVerified(false, error);
        } else {
            if (details.getResponseCode() == 100) {
                try {
                    double serviceCharge = Double.parseDouble(details.getChargeAmount());
                    double commissionCharge = Double.parseDouble(details.getCommissionAmount());

                    String commission = commissionCharge > 0 && details.getCommissionReceiver() == 0 ? String.valueOf(commissionCharge) : "";
                    String charge = serviceCharge > 0 && details.getChargePayer() == 0 ? String.valueOf(serviceCharge) : "";

                    CashBackInfo cashBackInfo = new CashBackInfo(
                            commission,
                            charge,
                            details.getRewardValue(),
                            details.getDestinationFullName(),
                            details.getDestinationMsisdn()
                    );
                    cashBackInfo.actualReward = details.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                    cashBackInfo.totalAmount = details.getTotalAmount();
                    view.onCashBackInfoReceived(cashBackInfo, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    view.onCashBackInfoReceived(null, "Unable to parse service charge details.");
                }
            } else {
                view.onCashBackInfoReceived(null, details.getResponseDescription());
                CashoutEvent.getInstance().trackCashoutVerified(false, details.getResponseDescription());
            }
        }
    }

    @Override
    public void onDepositableBanksLoaded(ResponseBody response) {
        view.showProgress(false, null);
        String cachedValue = BRIVIDEXApplication.sharedPreferences.getString("depositable_bank_list", "");
        if (response == null) {
            view.onBankListReceived(cachedValue, true);
        } else {
            try {
                String html = response.string().trim();
                try {
                    JSONObject object = new JSONObject(html);
                    // getString throws JSONException when the key is absent, which skips both the
                    // cache write and the view update.
                    String bankList = object.getString("DepositableBankList");
                    BRIVIDEXApplication.sharedPreferences
                            .edit()
                            .putString("depositable_bank_list", bankList)
                            .apply();
                    view.onBankListReceived(bankList, true);
                } catch (JSONException e) {
                    // After a JSON or read failure the view receives no list, though progress is
                    // already hidden.
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendTransferRequest(String paymentType, String destinationCode, String remitAmount, Boolean instantTransfer) {
        view.showProgress(true, "Loading please wait");
        JsonObject transferParam = new JsonObject();
        transferParam.addProperty("MSISDN", ((SessionData) callback).getMsisdn());
        transferParam.addProperty("Pin", paymentType);
        transferParam.addProperty("DestinationCode", instantTransfer ? destinationCode : "NCHL");
        transferParam.addProperty("Keyword", instantTransfer ? "TRFO" : "BDPT");
        transferParam.addProperty("Amount", remitAmount);
        transferParam.addProperty("Product", instantTransfer ? destinationCode : "NCHL");
        transferParam.addProperty("ReferenceId", "");
        Syncable.SyncableListener handler = this.callback;
        String sessionKey = ((SessionData) handler).getSessionKey();
        ApiClient.createService()
                .getConfirmResponse(sessionKey, transferParam)
                .enqueue(new ApiCallback<>(new FailureHandler((MessageRequestSender) handler)));
    }

    public void sendTransfer(String pin, String destinationCode, String amount) {
        view.showProgress(true, "Loading please wait");
        // encodedMessage is not part of the submitted parameters. It goes only to
        // FailureCallback. The Keyword "TRFB " keeps its trailing space.
        String encodedMessage = "TRFB  " + destinationCode.trim() + " " + amount.trim() + " " + pin;
        // The JSON fields carry destinationCode and amount untrimmed, while the message above
        // trims them.
        JsonObject transferParam = new JsonObject();
        transferParam.addProperty("MSISDN", ((SessionData) callback).getMsisdn());
        transferParam.addProperty("Pin", pin);
        transferParam.addProperty("DestinationCode", destinationCode);
        transferParam.addProperty("Keyword", "TRFB ");
        transferParam.addProperty("Amount", amount);
        transferParam.addProperty("Product", destinationCode);
        transferParam.addProperty("ReferenceId", "");
        Syncable.SyncableListener handler = this.callback;
        String sessionKey = ((SessionData) handler).getSessionKey();
        ApiClient.createService()
                .getConfirmResponse(sessionKey, transferParam)
                .enqueue(new ApiCallback<>(new FailureCallback((MessageRequestSender) handler, encodedMessage)));
    }

    @Override
    public void sendFundTransfer(String masterPin, String destinationMsisdn, String amount, String bankCode, String accountHolderName, Boolean instantTransfer) {
        StringBuilder builder = new StringBuilder();
        String beneficiaryFirstName = "";
        String beneficiaryLastName = "";
        // accountHolderName is the beneficiary name, split on whitespace. "A B C" gives first "A"
        // and last "B_C", and "A" gives last "_". Leading whitespace yields an empty first token,
        // so " A" gives first "" and last "A".
        String[] beneficiaryName = accountHolderName.split("\\s+");
        // An empty accountHolderName splits to one empty token, giving first "" and last "_".
        beneficiaryFirstName = beneficiaryName[0];

        if (beneficiaryName.length == 1) {
            beneficiaryLastName = "_";
        }

        beneficiaryFirstName = beneficiaryFirstName.trim().replaceAll(" ", "_");
        if (beneficiaryName.length > 1) {
            beneficiaryLastName = beneficiaryName[1];
            for (int i = 2; i < beneficiaryName.length; i++) {
                beneficiaryLastName += "_" + beneficiaryName[i];
            }
        }

        beneficiaryLastName = beneficiaryLastName.trim().replaceAll(" ", "_");
        String encodedMessage;
        view.showProgress(true, "Performing your transaction...");
        // Instant order is keyword, pin, trimmed bank code, trimmed amount, first name, last name
        // and trimmed msisdn: pin "1234", bank "ABC", amount "500", name "Ram Bahadur Thapa" and
        // msisdn "98" give "TRFO 1234 ABC 500 Ram Bahadur_Thapa 98".
        if (instantTransfer) {
            builder.append("TRFO ");
            builder.append(masterPin);
            builder.append(" ");
            builder.append(bankCode.trim());
            builder.append(" ");
            builder.append(amount.trim());
            builder.append(" ");
            builder.append(beneficiaryFirstName);
            builder.append(" ");
            builder.append(beneficiaryLastName);
            builder.append(" ");
            builder.append(destinationMsisdn.trim());
            encodedMessage = builder.toString();
        } else {
            // Deposit order puts the amount before the pin, leaves amount, bank code and msisdn
            // untrimmed, and ignores the split name.
            builder.append("BDPT ");
            builder.append(amount);
            builder.append(" ");
            builder.append(masterPin);
            builder.append(" ");
            builder.append(bankCode);
            builder.append(" ");
            // Only single spaces become underscores: "Ram Bahadur" gives "Ram_Bahadur", and "Ram
            // B" gives "Ram__B".
            builder.append(accountHolderName.trim().replaceAll(" ", "_"));
            builder.append(" ");
            builder.append(destinationMsisdn);
            encodedMessage = builder.toString();
        }

        ((MessageRequestSender) callback).sendMessageRequest(((SessionData) callback).getMsisdn(), encodedMessage, ((SessionData) callback).getSessionKey());
    }

    @Override
    public void sendEncryptedPin(String masterPin) {
        view.showProgress(false, "");
        try {
            EncryptionUtil encryptionUtil = EncryptionUtil.getInstance();
            String encryptedPin = EncryptionUtil.encode(encryptionUtil.encrypt(masterPin));
            view.showOfflineError("IME " + encryptedPin);
        } catch (Exception e) {
            Log.d("WALLETEXCEPTION", "Encryption exception");
        }
    }
}
