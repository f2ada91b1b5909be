/*
 * Runs a give-money transfer for a GiveMoneyView. requestGive stores the destination, amount and
 * pin, then posts a confirm request whose reply goes to CloseHandler. confirmTransaction reuses
 * those stored fields to post the actual transaction, with the reply going to ResultHandlerTask.
 * In every reply handler, response code 100 means success; in onTransactionResult, code 105
 * schedules one status request after 5 seconds, handled by StatusHandler. The model is a
 * CallbackAdapter built around this presenter. It is cast to SessionData for the msisdn and
 * session key, and loadDenominations builds the amount choices from a stored JSON list or a
 * built-in default.
 */
package app.presenter.payment;
import com.google.gson.JsonSyntaxException;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.GiveMoneyView;
import app.contract.service.Dismissible;
import app.data.JsonMapper;
import app.core.SessionData;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.CallbackAdapter;
import app.payment.callbacks.CloseHandler;
import app.payment.callbacks.ResultHandlerTask;
import app.payment.callbacks.StatusHandler;
import app.payment.cashout.CashoutStore;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GiveMoneyPresenter extends BasePresenter implements Dismissible, GiveMoneyView.GiveMoneyViewContract {

    /**
     * destinationNumber, pin and amount are written by requestGive and read back by
     * confirmTransaction, so confirmTransaction must run after requestGive; before that, string
     * concatenation would put "null" into the message.
     */
    public final GiveMoneyView view;
    /**
     * Holds the CallbackAdapter built in the constructor. Methods cast it to SessionData for the
     * msisdn and session key and to CallbackAdapter for the reply handlers, so the adapter must be
     * both.
     */
    public final DismissibleListener model;
    public String destinationNumber;
    public String pin;
    public String amount;

    public GiveMoneyPresenter(GiveMoneyView view) {
        this.view = view;
        model = new CallbackAdapter(this);
    }

    @Override
    public void requestGive(String destinationNumber, String amount, String pin) {
        // Nothing in this method hides the progress again; that is left to the reply path.
        view.showProgress(true, "Requesting...");
        this.destinationNumber = destinationNumber;
        this.pin = pin;
        this.amount = amount;
        String sessionKey = ((SessionData) model).getSessionKey();
        String msisdn = ((SessionData) model).getMsisdn();
        CallbackAdapter callbackAdapter = (CallbackAdapter) model;
        JsonObject params = new JsonObject();
        AppUtils.putTwoParamsNoReturn(params, msisdn, "MSISDN", pin, "Pin");
        // destinationNumber is sent twice, once as DestinationMsisdn and once as DestinationCode.
        AppUtils.putTwoParamsNoReturn(params, destinationNumber, "DestinationMsisdn", destinationNumber, "DestinationCode");
        AppUtils.putTwoParamsNoReturn(params, "GIVE", "Keyword", amount, "Amount");
        // putTwoParams returns the service used to post the request. The reply is handled by
        // CloseHandler.
        AppUtils.putTwoParams(params, "", "Product", "", "ReferenceId")
                .getConfirmResponse(sessionKey, params)
                .enqueue(new ApiCallback<>(new CloseHandler(callbackAdapter)));
    }

    @Override
    public void loadDenominations() {
        String denoJson;
        String errMessage;
        CallbackAdapter callback = (CallbackAdapter) model;
        // Used when nothing is stored under withdrawMoneyDenos: eight amounts from 500 to 5000.
        String defaultDenos = "{ \"denoList\": [\n" +
                "        500,\n" +
                "        1000,\n" +
                "        1500,\n" +
                "        2000,\n" +
                "        2500,\n" +
                "        3000,\n" +
                "        4000,\n" +
                "        5000\n" +
                "      ]}";
        denoJson = BRIVIDEXApplication.sharedPreferences.getString("withdrawMoneyDenos", defaultDenos);

        DenominationList data = null;
        // A malformed stored list throws JsonSyntaxException, and its message becomes the error
        // shown. errMessage is shown only when data stays null, so if parse returns null without
        // throwing, the view receives "Mocked Data".
        try {
            data = JsonMapper.getInstance().parse(denoJson, DenominationList.class);
            errMessage = "Mocked Data";
        } catch (JsonSyntaxException e) {
            errMessage = e.getMessage();
        }

        // The view is reached through the presenter the adapter holds; the cast throws if that
        // object is not a GiveMoneyPresenter.
        GiveMoneyPresenter presenter = (GiveMoneyPresenter) callback.dismissible;
        if (data != null) {
            ArrayList<GenericRecyclerViewModel> denominationList = new ArrayList<>();
            // Each amount becomes one row, in stored order, whose first two fields both come from
            // "Rs " joined with the amount; the other three fields are empty.
            for (int deno : data.getDenoList()) {
                denominationList.add(new GenericRecyclerViewModel(AppUtils.concatStringInt("Rs ", deno),
                        AppUtils.concatStringInt("Rs ", deno), "", "", ""));
            }

            presenter.view.showGiveMoneyOptions(denominationList);
        } else {
            presenter.view.showError(errMessage);
        }
    }

    @Override
    public void onServiceCharge(TransactionDetails data, String errMessage) {
        view.showProgress(false, "");
        // No response object: show the error text and record a failed verification in
        // CashoutStore.
        if (data == null) {
            view.showMessage(errMessage);
            CashoutStore.getInstance().verifyCashout(false, errMessage);

        } else if (data.getResponseCode() == 100) {
            // show details
            try {
                // Double.parseDouble throws on a null or non-numeric amount; the catch below turns
                // that into a null CashBackInfo with an error text.
                double commissionAmount = Double.parseDouble(data.getCommissionAmount());
                double chargeAmount = Double.parseDouble(data.getChargeAmount());

                String backReward = "";
                String serviceCharge = "";
                // The cashback is set only when the commission is positive and the receiver code
                // is 0, and the charge only when it is positive and the payer code is 0; otherwise
                // each stays empty. For example, commission "12.5" with receiver 0 gives "12.5",
                // while charge "0" leaves serviceCharge empty.
                if (commissionAmount > 0 && data.getCommissionReceiver() == 0) {
                    backReward = String.valueOf(commissionAmount);
                }

                if (chargeAmount > 0 && data.getChargePayer() == 0) {
                    serviceCharge = String.valueOf(chargeAmount);
                }
                CashBackInfo cashBackInfo = new CashBackInfo(backReward, serviceCharge, data.getRewardValue(), data.getDestinationFullName(), data.getDestinationMsisdn());
                cashBackInfo.actualReward = data.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = data.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = data.getRewardMultiplier();
                cashBackInfo.totalAmount = data.getTotalAmount();
                view.showGiveMoneyCashBack(cashBackInfo, "");
            } catch (Exception e) {
                view.showGiveMoneyCashBack(null, "Unable to parse service charge details.");
            }
        } else {
            // Any code other than 100 shows the server's description and records a failed
            // verification with it.
            view.showMessage(data.getResponseDescription());
            CashoutStore.getInstance().verifyCashout(false, data.getResponseDescription());
        }
    }

    @Override
    public void onTransactionStatus(final CommissionResponse data, String errMessage) {
        view.showProgress(false, "");
        if (data == null) {
            view.showMessage(errMessage);
        } else if (data.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 go to the result screen with an empty transaction id; 1
            // and 3 only show the description as a message; any other status shows nothing beyond
            // hiding the progress.
            switch (data.getStatusCode()) {
                case 0:
                    view.showGiveMoneyResult(data.getResponseDescription(), "");
                    break;

                case 1:
                    view.showMessage(data.getResponseDescription());
                    break;

                case 2:
                    view.showGiveMoneyResult(data.getResponseDescription(), "");
                    break;

                case 3:
                    view.showMessage(data.getResponseDescription());
                    break;

                case 4:
                    view.showGiveMoneyResult(data.getResponseDescription(), "");
                    break;

                case 5:
                    view.showGiveMoneyResult(data.getResponseDescription(), "");
                    break;

                case 6:
                    view.showGiveMoneyResult(data.getResponseDescription(), "");
                    break;

            }
        } else {
            // A response code other than 100 is shown as a fixed text, not the server's
            // description.
            view.showError("Transaction not found");
        }
    }

    @Override
    public void onTransactionResult(final TransactionResponse data, String errMessage) {
        if (data == null) {
            view.showProgress(false, "");
            view.showMessage(errMessage);
            CashoutStore.getInstance().completeCashout("0", false, errMessage);
        } else if (data.getResponseCode() == 100) {
            view.showProgress(false, "");
            CashoutStore cashoutStore = CashoutStore.getInstance();
            // The transaction id is stored among CashoutStore's values before the result screen is
            // shown.
            cashoutStore.putParam("TransactionId", data.getTransactionId(), cashoutStore.values);
            view.showGiveMoneyResult(data.getResponseDescription(), data.getTransactionId());
        } else if (data.getResponseCode() == 105) {

            // Code 105: keep the progress shown with new text and ask again later instead of
            // reporting a result.
            view.showProgress(true, "Verifying your transaction...");

            // Transaction still processing: check its status again after a delay
            Handler handler = new Handler();
            // The no-argument Handler posts to the calling thread's Looper, so this branch must
            // run on a thread that has one. One status request is sent after 5000 ms; any further
            // retry depends on how StatusHandler handles that reply.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    def(GiveMoneyPresenter.this);
                }

                void def(GiveMoneyPresenter presenter) {
                    // data is the captured final parameter, so its transaction id is read only
                    // when the delay ends.
                    String transactionId = data.getTransactionId();
                    String msisdn = ((SessionData) presenter.model).getMsisdn();
                    String sessionKey = ((SessionData) presenter.model).getSessionKey();
                    CallbackAdapter callbackAdapter = (CallbackAdapter) presenter.model;
                    JsonObject params = new JsonObject();
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new StatusHandler(callbackAdapter)));
                }

            }, 5000);

        } else {
            view.showProgress(false, "");
            view.showMessage(data.getResponseDescription());
            CashoutStore.getInstance().completeCashout("0", false, data.getResponseDescription());
        }
    }

    @Override
    public void onPinEncrypted(String pinSection) {
        // Progress is hidden before encryption; if encrypting or encoding throws, the error is
        // only logged and the view receives nothing.
        view.showProgress(false, "");
        try {
            EncryptionUtil instance = EncryptionUtil.getInstance();
            byte[] encrypted = instance.encrypt(pinSection);
            String encodeString = EncryptionUtil.encode(encrypted);
            view.showGiveMoneyInfo("IME " + encodeString);
        } catch (Exception e) {
            Log.d("IMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void confirmTransaction() {
        view.showProgress(true, "Performing your transaction...");
        // The body is "GIVE", destination, amount and pin joined by single spaces, e.g. "GIVE 123
        // 500 4321".
        String messageText = "GIVE " + destinationNumber +
                " " +
                amount +
                " " +
                pin;
        // The log line leaves out the pin.
        Log.d("IMEEXCEPTION", "GIVE " + destinationNumber + " " + amount);

        String msisdn = ((SessionData) model).getMsisdn();
        String sessionKey = ((SessionData) model).getSessionKey();
        CallbackAdapter callbackAdapter = (CallbackAdapter) model;
        JsonObject params = new JsonObject();
        // ResultHandlerTask receives the message text along with the adapter.
        AppUtils.putTwoParams(params, msisdn, "MSISDN", messageText, "MessageBody")
                .transaction(sessionKey, params).enqueue(new ApiCallback<>(new ResultHandlerTask(callbackAdapter, messageText)));
    }


}
