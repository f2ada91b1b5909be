/*
 * Drives the bank-transfer add-money screen. It reads cached amount options and approved banks
 * from shared preferences. It turns user choices into space-separated BANK request strings and
 * sends them through the request handler. Each response callback is routed to the view and to the
 * shared cash-in transaction. A transfer that comes back pending (code 105) is checked once more
 * after five seconds. The handler built in the constructor sends requests and, through casts,
 * supplies the MSISDN and PIN.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.base.BasePresenter;
import app.base.view.ChatView;
import app.contract.service.Identifiable;
import app.data.JsonMapper;
import app.core.SessionData;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.BillRequestHandler;
import app.payment.callbacks.BillStatusCallback;
import app.transaction.cashin.CashinTransaction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyBankTransferPresenter extends BasePresenter implements ChatView.Presenter, Identifiable {

    public final ChatView view;
    public final Identifiable.IdentifiableListener handler;

    public AddMoneyBankTransferPresenter(ChatView view) {
        this.view = view;
        // The handler receives this presenter, and getAmountList and getApprovedBankList read it
        // back through the handler's presenter field.
        this.handler = new BillRequestHandler(this);
    }

    @Override
    public void getAmountList() {
        BillRequestHandler requestHandler = (BillRequestHandler) this.handler;
        // When no amounts are stored under the key, a built-in list of five amounts is used. The
        // raw JSON string goes to the view unparsed.
        String denos = BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenos",
                "{ \"denoList\": [\n        500,\n        1000,\n        2000,\n        3000,\n        5000      ]}");
        ((AddMoneyBankTransferPresenter) requestHandler.presenter).view.showWarning(denos);
    }

    @Override
    public void onGettingAmountList(JSONObject result, String errorMessage) {
        // Progress is hidden first, whatever the outcome.
        view.showProgress(false, "");
        if (result == null) {
            view.showJsonResult(null, errorMessage);
        } else {
            try {
                // Caches the ResponseData array as a string. A missing or non-array field is only
                // logged, and the full result is still shown.
                JSONArray aar = result.getJSONArray("ResponseData");
                BRIVIDEXApplication.sharedPreferences.edit().putString("add_money_option",aar.toString()).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BRIVIDEXApplication.sharedPreferences.getString("add_money_option","");
            view.showJsonResult(result, "");
        }
    }

    @Override
    public void getApprovedBankList() {
        BillRequestHandler requestHandler = (BillRequestHandler) this.handler;
        String bankList = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "");
        ApprovedBanks banks = null;
        try {
            // A malformed stored string throws JsonSyntaxException, which is swallowed and leaves
            // banks null, so the view gets an empty list.
            banks = JsonMapper.getInstance().fromJson(bankList, ApprovedBanks.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
        }
        AddMoneyBankTransferPresenter presenter = (AddMoneyBankTransferPresenter) requestHandler.presenter;
        if (banks != null && banks.getBanks().size() > 0) {
            ArrayList<GenericRecyclerViewModel> models = new ArrayList<>();
            for (Bank bank : banks.getBanks()) {
                GenericRecyclerViewModel rvm = new GenericRecyclerViewModel(bank.getBankName(), bank.getBankId(), bank.getBankAccountName(),
                        bank.getBankAccountNo(), bank.getLogoUrl());
                // Per-bank flags are copied onto the row model so the view knows whether the bank
                // supports a direct link and OTP.
                rvm.directLinkEnabled = bank.isLink();
                rvm.otpEnabled = bank.isOtp();
                models.add(rvm);
            }

            presenter.view.showItems(models);
        } else {
            presenter.view.showItems(new ArrayList<>());
        }
    }

    @Override
    public void onGettingCommissionInfo(CommissionResponse commission, String errorMessage) {
        view.showProgress(false, "");
        if (commission == null) {
            view.showMessage(errorMessage);
        } else if (commission.getResponseCode() == 100) {
            // Status codes 1 and 3 go to showMessage, and 0, 2, 4, 5 and 6 go to showInfo. Any
            // other status shows nothing and leaves progress hidden.
            switch (commission.getStatusCode()) {
                case 0:
                    view.showInfo(commission.getResponseDescription());
                    break;
                case 1:
                    view.showMessage(commission.getResponseDescription());
                    break;
                case 2:
                    view.showInfo(commission.getResponseDescription());
                    break;
                case 3:
                    view.showMessage(commission.getResponseDescription());
                    break;
                case 4:
                    view.showInfo(commission.getResponseDescription());
                    break;
                case 5:
                    view.showInfo(commission.getResponseDescription());
                    break;
                case 6:
                    view.showInfo(commission.getResponseDescription());
                    break;
                default:
                    break;
            }
        } else {
            view.showError("Transaction not found");
        }
    }

    @Override
    public void onBankTransferRequested(TransactionResponse transaction, String errorMessage) {
        // Every branch except the pending one ends the shared cash-in transaction. It is either
        // completed with the transaction ID or failed with the message.
        if (transaction == null) {
            view.showProgress(false, "");
            view.showMessage(errorMessage);
            CashinTransaction.getInstance().fail(errorMessage);
        } else if (transaction.getResponseCode() == 100) {
            view.showProgress(false, "");
            view.showInfo(transaction.getResponseDescription());
            CashinTransaction.getInstance().complete(transaction.getTransactionId());
        } else if (transaction.getResponseCode() == 105) {
            // Code 105 marks the transfer pending. Progress stays visible, and no completion or
            // failure is recorded yet.
            view.showProgress(true, "Verifying your transaction...");
            // A Handler created without a Looper binds to the calling thread's Looper, so the
            // status check runs on that thread after 5000 ms.
            Handler uiHandler = new Handler();
            // Check the pending transaction's status after a delay
            uiHandler.postDelayed(() -> {
                String id = transaction.getTransactionId();
                String msisdn = ((SessionData) this.handler).getMsisdn();
                String pin = ((SessionData) this.handler).getPin();
                BillRequestHandler requestHandler = (BillRequestHandler) this.handler;
                // The status request body pairs the user's MSISDN with the pending transaction ID.
                // The PIN is passed as a separate argument.
                JsonObject body = new JsonObject();
                body.addProperty("MSISDN", msisdn);
                body.addProperty("TransactionId", id);
                ApiClient.createService().getTransactionResult(pin, body)
                        .enqueue(new ApiCallback<>(new BillStatusCallback(requestHandler)));
            }, 5000L);
        } else {
            view.showProgress(false, "");
            view.showMessage(transaction.getResponseDescription());
            CashinTransaction.getInstance().fail(transaction.getResponseDescription());
        }
    }

    @Override
    public void onGettingTransactionInfo(TransactionDetails details, String errorMessage) {
        view.showProgress(false, "");
        if (details == null) {
            view.showMessage(errorMessage);
            CashinTransaction.getInstance().verify(false, errorMessage);
        } else if (details.getResponseCode() == 100) {
            try {
                // Both amounts arrive as strings. A non-numeric or null value throws, lands in the
                // catch, and shows an error instead of a receipt.
                double commissionValue = Double.parseDouble(details.getCommissionAmount());
                double chargeValue = Double.parseDouble(details.getChargeAmount());
                Log.d(AddMoneyBankTransferPresenter.class.getSimpleName(), "onGettingCashbackInfo: " + details.getChargeAmount());
                // A fee line appears only when its amount is positive and its payer or receiver
                // flag is 0. For example, a charge of 10.0 with payer 0 and a commission of 0
                // gives showReceipt(null, "Rs 10.0", reward).
                if (chargeValue > 0.0 && details.getChargePayer() == 0 && commissionValue > 0.0 && details.getCommissionReceiver() == 0)
                    view.showReceipt("Rs " + commissionValue, "Rs " + chargeValue, details.getRewardValue());
                else if (chargeValue > 0.0 && details.getChargePayer() == 0)
                    view.showReceipt(null, "Rs " + chargeValue, details.getRewardValue());
                else if (commissionValue > 0.0 && details.getCommissionReceiver() == 0)
                    view.showReceipt("Rs " + commissionValue, null, details.getRewardValue());
                else
                    view.showReceipt(null, null, details.getRewardValue());

            } catch (Exception ignored) {
                view.showMessage("Invalid cashback amount.");
            }
        } else {
            // For a non-100 code, verification is marked failed with the server's description.
            view.showMessage(details.getResponseDescription());
            CashinTransaction.getInstance().verify(false, details.getResponseDescription());
        }
    }

    @Override
    public void onOtpGenerated(String otpData) {
        view.showProgress(false, "");
        try {
            // The OTP data is encrypted, then encoded, then prefixed with a fixed keyword before
            // being shown. Any failure is only logged, so nothing is shown, although progress is
            // already hidden.
            String encryptedOtp = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(otpData));
            view.showNotice("ACME " + encryptedOtp);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void initiateTransferRequest(String bankId, String bankAccount, String amount) {
        view.showProgress(true, "Performing your transaction...");
        // The format is "BANK <bankId> <account> <amount>". For example, bank 12, account 9876 and
        // amount 500 give "BANK 12 9876 500".
        String request = "BANK " + bankId + " " + bankAccount + " " + amount;
        String msisdn = ((SessionData) this.handler).getMsisdn();
        String pin = ((SessionData) this.handler).getPin();
        ((BillRequestHandler) this.handler).sendMessage(msisdn, request, pin);
    }

    public void initiateTransferRequestOtp(String bankId, String bankName, String accountNo, String oney,
                                           String amount) {
        view.showProgress(true, "Performing your transaction...");
        // Field order differs from initiateTransferRequest: bank ID, bank name, amount, the oney
        // value, then account number, for example "BANK 12 Alpha 500 x 9876". Only the first three
        // fields are logged.
        String serviceString = "BANK " + bankId + " " + bankName + " " + amount;
        String withPin = serviceString + " " + oney;
        String finalString = withPin + " " + accountNo;
        Log.d("ACMEEXCEPTION", serviceString);
        String msisdn = ((SessionData) this.handler).getMsisdn();
        String pin = ((SessionData) this.handler).getPin();
        ((BillRequestHandler) this.handler).sendMessage(msisdn, finalString, pin);
    }

}
