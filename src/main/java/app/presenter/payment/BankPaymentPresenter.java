/*
 * Runs the bank payment screens: it turns user input into requests to the payment API and turns
 * the replies into calls on the view. The `model` field is built as a BalanceRequester and is cast
 * to BalanceRequester or SessionData to get the MSISDN, token and callback target. Requests are
 * enqueued asynchronously, and the callbacks get the requester, not this presenter. The on*Result
 * methods hide progress and pass the outcome to the view, with response code 100 as success and
 * 105 starting a re-query five seconds later. Bank lists are kept as JSON in SharedPreferences,
 * and `bankCode` must be set by selectBank before the bank is saved or removed.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.bank.BankListResponse;
import app.base.BasePresenter;
import app.base.view.BankContract;
import app.contract.service.Archivable;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.BalanceRequester;
import app.payment.callbacks.BalanceCallback;
import app.payment.callbacks.NetworkErrorCallback;
import app.payment.callbacks.BankUnlinkCallback;
import app.payment.callbacks.DeleteResultCallback;
import app.payment.callbacks.ServiceCallback;
import app.payment.callbacks.TransactionResultCallback;
import app.payment.callbacks.TransferResultCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class BankPaymentPresenter extends BasePresenter implements Archivable, BankContract.BankPaymentViewCallback {

    /**
     * The screen this presenter drives; every request and result path ends in one of its show
     * methods.
     */
    public final BankContract view;
    /**
     * Always a BalanceRequester, which is what makes the casts to BalanceRequester and SessionData
     * in the methods below succeed.
     */
    public final Archivable.ArchivableListener model;
    /**
     * Written only by selectBank and read by saveNonLinkedBank and onRemoveBankResult, so both act
     * on the bank chosen most recently; it is null until selectBank runs.
     */
    public String bankCode;

    public BankPaymentPresenter(BankContract view) {
        this.view = view;
        // The requester is given this presenter, and every callback created below gets the
        // requester rather than the presenter itself.
        model = new BalanceRequester(this);
    }

    @Override
    public void encryptAndSendPin(String pin) {
        // Progress is hidden first because no network call follows; only local encryption happens
        // here.
        view.showProgress(false, "");
        try {
            // Encrypts, then encodes the ciphertext; if either step throws, the view is never
            // called and only a log line is written.
            String encryptedPin = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(pin));
            // The encoded value is prefixed with "ACME "; the OTP and transfer variants use the
            // same format but call showBankWarning and showBankError instead.
            view.showBankInfo("ACME " + encryptedPin);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void selectBank(String bankCode, String pin) {
        // Progress stays visible here; the result handlers that run after the reply are the ones
        // that hide it.
        view.showProgress(true, "");
        // Kept so that a later successful unlink can find this bank by id in the stored approved
        // list.
        this.bankCode = bankCode;
        BalanceRequester balanceRequester = (BalanceRequester) model;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("Msisdn", balanceRequester.getMsisdn());
        requestParams.addProperty("BankCode", bankCode);
        // The pin is added under "PIN" and the helper returns the API service; the unlink request
        // carries the session token and its reply goes to BankUnlinkCallback.
        AppUtils.addPropertyAndGetService(requestParams, pin, "PIN")
                .unlinkBank(balanceRequester.getToken(), requestParams)
                .enqueue(new ApiCallback<>(new BankUnlinkCallback(balanceRequester)));
    }

    @Override
    public void saveNonLinkedBank(String bankName) {
        // The default is an object with an empty BankList, so the first save starts from an empty
        // list.
        String json = BRIVIDEXApplication.sharedPreferences.getString("nonLinkedBankList", " {\"BankList\": []}");
        BankListResponse bankListResponse = null;
        try {
            bankListResponse = JsonMapper.getInstance().fromJson(json, BankListResponse.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
        }
        // The entry uses the code from the last selectBank call and the name passed in; duplicates
        // are not checked, so saving the same bank twice appends it twice.
        BankModel bankModel = new BankModel();
        bankModel.setBankCode(bankCode);
        bankModel.setBankName(bankName);
        bankListResponse.getBankList().add(bankModel);
        // The whole list is written back under the same key, and apply persists it asynchronously.
        BRIVIDEXApplication.sharedPreferences.edit().putString("nonLinkedBankList", new Gson().toJson(bankListResponse)).apply();
    }

    @Override
    public void loadAddMoneyDenominations() {
        BalanceRequester balanceRequester = (BalanceRequester) model;
        // When nothing is stored, the default list is 500, 1000, 2000, 3000 and 5000; the raw JSON
        // text is passed on unparsed, through the requester's view cast back to this presenter
        // type.
        String denominations = BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenos",
                "{ \"denoList\": [\n        500,\n        1000,\n        2000,\n        3000,\n        5000      ]}");
        ((BankPaymentPresenter) balanceRequester.view).view.showBankNotice(denominations);
    }

    @Override
    public void onServiceChargeResult(TransactionDetails details, String message) {
        // Progress is hidden before any branch, so every outcome below ends with it off.
        view.showProgress(false, "");
        if (details == null) {
            view.showCashBackResult(null, message);
        } else {
            // Only code 100 builds a CashBackInfo; any other code shows the server's description
            // with null info.
            if (details.getResponseCode() == 100) {
                try {
                    // Both amounts must parse as doubles; a null or non-numeric value throws, and
                    // the catch reports a fixed parse-failure message.
                    double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                    double chargeAmount = Double.parseDouble(details.getChargeAmount());
                    String ca = "";
                    String cha = "";
                    // A commission is shown only if it is positive and the receiver flag is 0, and
                    // the charge only if it is positive and the payer flag is 0; for example,
                    // commission "15" with receiver 0 gives "15.0", while receiver 1 leaves it
                    // empty.
                    if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                        ca = String.valueOf(commissionAmount);
                    }
                    if (chargeAmount > 0 && details.getChargePayer() == 0) {
                        cha = String.valueOf(chargeAmount);
                    }
                    // Amounts that fail those checks are passed as empty strings; the reward and
                    // destination fields are copied as they are.
                    CashBackInfo cashBackInfo = new CashBackInfo(ca, cha, details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());
                    cashBackInfo.actualReward = details.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                    cashBackInfo.totalAmount = details.getTotalAmount();
                    view.showCashBackResult(cashBackInfo, "");
                } catch (Exception e) {
                    view.showCashBackResult(null, "Unable to parse service charge details.");
                }
            } else {
                view.showCashBackResult(null, details.getResponseDescription());
            }
        }
    }

    @Override
    public void loadFromBank(String pin, String bankCode, String amount) {
        view.showProgress(true, "Loading please wait...");
        // The text body is built from "BANK ", the bank code, the amount and the pin; it goes only
        // to BalanceCallback and is not part of requestParams.
        String messageBody = AppUtils.appendFourStrings(new StringBuilder().append("BANK ").append(bankCode), " ", amount, " ", pin);
        JsonObject requestParams = new JsonObject();
        // The MSISDN comes from the session object, and the pin is added to the same JSON object.
        AppUtils.addMsisdnAndProperty((SessionData) model, requestParams, "MSISDN", pin, "Pin");
        AppUtils.addTwoProperties(requestParams, bankCode, "DestinationCode", "BANK", "Keyword");
        AppUtils.addTwoProperties(requestParams, amount, "Amount", "", "Product");
        // ReferenceId is always sent as an empty string.
        requestParams.addProperty("ReferenceId", "");
        String token = ((SessionData) model).getToken();
        BalanceRequester balanceRequester = (BalanceRequester) model;
        // This is the same confirm endpoint that transferFunds uses; only the callback differs,
        // BalanceCallback here and NetworkErrorCallback there.
        ApiClient.createService().getConfirmResponse(token, requestParams)
                .enqueue(new ApiCallback<>(new BalanceCallback(balanceRequester, messageBody)));
    }

    @Override
    public void transferFunds(String pin, String bankCode, String amount) {
        view.showProgress(true, "Loading please wait");
        // The body has two spaces after "TRFB", and its values are trimmed while the JSON fields
        // keep them untrimmed; for example, bankCode " 044 " gives "TRFB  044 …" in the body but "
        // 044 " as DestinationCode.
        String messageBody = "TRFB  " + bankCode.trim() + " " + amount.trim() + " " + pin;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        requestParams.addProperty("Pin", pin);
        requestParams.addProperty("DestinationCode", bankCode);
        // Keyword keeps a trailing space, and Product repeats the bank code rather than being
        // empty as in loadFromBank.
        requestParams.addProperty("Keyword", "TRFB ");
        requestParams.addProperty("Amount", amount);
        requestParams.addProperty("Product", bankCode);
        requestParams.addProperty("ReferenceId", "");
        String token = ((SessionData) model).getToken();
        BalanceRequester balanceRequester = (BalanceRequester) model;
        ApiClient.createService().getConfirmResponse(token, requestParams)
                .enqueue(new ApiCallback<>(new NetworkErrorCallback(balanceRequester, messageBody)));
    }

    @Override
    public void loadApprovedBankList() {
        BalanceRequester balanceRequester = (BalanceRequester) model;
        // An empty string is parsed when nothing is stored; whatever the mapper returns, null
        // included, is passed on to showApprovedBanks.
        String json = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "");
        ApprovedBanks approvedBanks = null;
        String message;
        try {
            approvedBanks = JsonMapper.getInstance().fromJson(json, ApprovedBanks.class);
            // The message matters only when the parsed list is null, because showApprovedBanks
            // uses it just for showError.
            message = "Mocked Data";
        } catch (JsonSyntaxException e) {
            // On a parse error, the exception text becomes the error shown to the user.
            message = e.getMessage();
            Log.d("ACMEEXCEPTION", "Approved bank list parse error");
        }
        ((BankPaymentPresenter) balanceRequester.view).showApprovedBanks(approvedBanks, message);
    }

    @Override
    public void performTransfer(String bankCode, String accountNumber, String pin) {
        view.showProgress(true, "Performing your transaction...");
        // Uses the same double-spaced "TRFB" prefix as transferFunds, but with the account number
        // in place of an amount; the whole command, pin included, travels as MessageBody.
        String messageBody = "TRFB  " + bankCode.trim() + " " + accountNumber.trim() + " " + pin;
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) model).getToken();
        BalanceRequester balanceRequester = (BalanceRequester) model;
        JsonObject requestParams = new JsonObject();
        // Only MSISDN and MessageBody are sent, so the server must read the command from the text;
        // ServiceCallback handles the reply.
        AppUtils.addTwoPropertiesAndGetService(requestParams, msisdn, "MSISDN", messageBody, "MessageBody")
                .transaction(token, requestParams)
                .enqueue(new ApiCallback<>(new ServiceCallback(balanceRequester, messageBody)));
    }

    @Override
    public void performBankTransaction(String bankCode, String accountNumber, String pin) {
        view.showProgress(true, "Performing your transaction...");
        // Unlike performTransfer, nothing is trimmed here; postRequest does the sending and picks
        // the callback.
        String messageBody = "BANK " + bankCode + " " + accountNumber + " " + pin;
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) model).getToken();
        ((BalanceRequester) model).postRequest(msisdn, messageBody, token);
    }

    @Override
    public void performBankTransactionWithDetails(String bankCode, String accountNumber, String amount, String pin, String destinationCode) {
        view.showProgress(true, "Performing your transaction...");
        // The order is bank code, account number, destination code, pin and then amount, so the
        // pin comes before the amount, unlike in loadFromBank.
        String messageBody = "BANK " + bankCode + " "
                + accountNumber + " "
                + destinationCode + " "
                + pin + " "
                + amount;
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) model).getToken();
        ((BalanceRequester) model).postRequest(msisdn, messageBody, token);
    }

    @Override
    public void requestBalance(String bankCode, String pin) {
        view.showProgress(true, "Requesting...");
        // Builds "BBAL", the bank code and the pin; the reply is handled by DeleteResultCallback,
        // which receives the same body.
        String messageBody = AppUtils.appendTwoStrings(new StringBuilder().append("BBAL ").append(bankCode), " ", pin);
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) model).getToken();
        BalanceRequester balanceRequester = (BalanceRequester) model;
        JsonObject requestParams = new JsonObject();
        AppUtils.addTwoPropertiesAndGetService(requestParams, msisdn, "MSISDN", messageBody, "MessageBody")
                .transaction(token, requestParams)
                .enqueue(new ApiCallback<>(new DeleteResultCallback(balanceRequester, messageBody)));
    }

    @Override
    public void onVerifyResult(TransactionResponse transactionResponse, String message) {
        // A null response means the callback had no usable reply, so its message is shown with no
        // transaction.
        if (transactionResponse == null) {
            view.showProgress(false, "");
            view.showTransactionResult(null, message);
        } else {
            // Code 100 is success, 105 keeps the progress on with new text and polls again, and
            // any other code is a failure showing the server's description.
            if (transactionResponse.getResponseCode() == 100) {
                view.showProgress(false, "");
                view.showTransactionResult(transactionResponse, transactionResponse.getResponseDescription());
            } else if (transactionResponse.getResponseCode() == 105) {
                // new Handler() binds to the current thread's Looper, so this method must run on a
                // thread that has one, normally the main thread; the retry runs five seconds later
                // on that thread.
                view.showProgress(true, "Verifying your transaction...");

                // Pending transaction: ask the server again after a short delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The poll sends only the MSISDN and the transaction id from the pending
                        // response; the session values are read when the retry runs, not when it
                        // is scheduled.
                        String transactionId = transactionResponse.getTransactionId();
                        String msisdn = ((SessionData) model).getMsisdn();
                        String token = ((SessionData) model).getToken();
                        BalanceRequester balanceRequester = (BalanceRequester) model;
                        JsonObject requestParams = new JsonObject();
                        AppUtils.addTwoPropertiesAndGetService(requestParams, msisdn, "MSISDN", transactionId, "TransactionId")
                                .getTransactionResult(token, requestParams)
                                .enqueue(new ApiCallback<>(new TransactionResultCallback(balanceRequester)));
                    }
                }, 5000);
            } else {
                view.showProgress(false, "");
                view.showTransactionResult(null, transactionResponse.getResponseDescription());
            }
        }
    }

    @Override
    public void onCashbackResult(TransactionDetails details, String message) {
        // The mapping rules, the flag checks and the parse-failure text are identical to
        // onServiceChargeResult, so a change to one belongs in both.
        view.showProgress(false, "");
        if (details == null) {
            view.showCashBackResult(null, message);
        } else {
            if (details.getResponseCode() == 100) {
                try {
                    double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                    double chargeAmount = Double.parseDouble(details.getChargeAmount());
                    String ca = "";
                    String cha = "";
                    if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                        ca = String.valueOf(commissionAmount);
                    }
                    if (chargeAmount > 0 && details.getChargePayer() == 0) {
                        cha = String.valueOf(chargeAmount);
                    }
                    CashBackInfo cashBackInfo = new CashBackInfo(ca, cha, details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());
                    cashBackInfo.actualReward = details.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                    cashBackInfo.totalAmount = details.getTotalAmount();
                    view.showCashBackResult(cashBackInfo, "");
                } catch (Exception e) {
                    view.showCashBackResult(null, "Unable to parse service charge details.");
                }
            } else
                view.showCashBackResult(null, details.getResponseDescription());
        }
    }

    @Override
    public void encryptAndSendOtp(String otp) {
        // OTPs are encrypted and encoded like pins, but the result goes to showBankWarning.
        view.showProgress(false, "");
        try {
            String encryptedPin = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(otp));
            view.showBankWarning("ACME " + encryptedPin);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void onTransferResult(CommissionResponse commissionResponse, String message) {
        view.showProgress(false, "");
        if (commissionResponse == null) {
            view.showCommissionResult(null, message);
        } else {
            // Within code 100, statuses 0, 2, 4, 5 and 6 pass the response, and 1 and 3 pass null
            // with the description; any other status matches no case, so the view gets no call,
            // for example status 7.
            if (commissionResponse.getResponseCode() == 100) {
                switch (commissionResponse.getStatusCode()) {
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        view.showCommissionResult(commissionResponse, commissionResponse.getResponseDescription());
                        break;
                    case 1:
                    case 3:
                        //SHOW ERROR MESSAGE
                        view.showCommissionResult(null, commissionResponse.getResponseDescription());
                        break;
                }
            } else {
                // A non-100 reply is reported with fixed text instead of the server's description.
                view.showCommissionResult(null, "Transaction not found");
            }
        }
    }

    @Override
    public void onTransactionResult(CommissionResponse commissionResponse, String message) {
        view.showProgress(false, "");
        if (commissionResponse == null) {
            view.showCommissionDetail(null, message);
        } else {
            if (commissionResponse.getResponseCode() == 100) {
                // The status mapping is the reverse of onTransferResult: here 1 and 3 carry the
                // response, 0, 2, 4, 5 and 6 pass null, and unlisted statuses produce no view
                // call.
                switch (commissionResponse.getStatusCode()) {
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        view.showCommissionDetail(null, commissionResponse.getResponseDescription());
                        break;
                    case 1:
                    case 3:
                        view.showCommissionDetail(commissionResponse, commissionResponse.getResponseDescription());
                        break;
                }
            } else {
                // A non-100 reply goes to showError rather than showCommissionDetail.
                view.showError("Transaction not found");
            }
        }
    }

    @Override
    public void onVerifyTransferResult(TransactionResponse transactionResponse, String message) {
        // Progress is hidden before branching; the 105 branch turns it on again while it waits.
        view.showProgress(false, "");
        if (transactionResponse == null) {
            view.showTransactionDetail(null, message);
        } else {
            if (transactionResponse.getResponseCode() == 100) {
                view.showProgress(false, "");
                view.showTransactionDetail(transactionResponse, transactionResponse.getResponseDescription());
            } else if (transactionResponse.getResponseCode() == 105) {
                // Works like onVerifyResult's polling, but the reply is handled by
                // TransferResultCallback; the Handler needs a Looper on the calling thread.
                view.showProgress(true, "Verifying your transaction...");

                // Pending transaction: ask the server again after a short delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String transactionId = transactionResponse.getTransactionId();
                        String msisdn = ((SessionData) model).getMsisdn();
                        String token = ((SessionData) model).getToken();
                        BalanceRequester balanceRequester = (BalanceRequester) model;
                        JsonObject requestParams = new JsonObject();
                        AppUtils.addTwoPropertiesAndGetService(requestParams, msisdn, "MSISDN", transactionId, "TransactionId")
                                .getTransactionResult(token, requestParams)
                                .enqueue(new ApiCallback<>(new TransferResultCallback(balanceRequester)));
                    }
                }, 5000);
            } else {
                view.showProgress(false, "");
                view.showTransactionDetail(null, transactionResponse.getResponseDescription());
            }
        }
    }

    @Override
    public void encryptAndSendPinForTransfer(String pin) {
        // Pins for transfers are encrypted and encoded the same way, but the result goes to
        // showBankError.
        view.showProgress(false, "");
        try {
            String encryptedPin = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(pin));
            view.showBankError("ACME " + encryptedPin);
        } catch (Exception e) {
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

    @Override
    public void showApprovedBanks(ApprovedBanks approvedBanks, String message) {
        // A null list means loading or parsing failed, and the message passed in is shown instead.
        if (approvedBanks != null) {
            final ArrayList<GenericRecyclerViewModel> banks = new ArrayList<>();
            // Each Bank becomes a row with its name, id, account name, account number and logo,
            // plus the OTP, direct-link, balance-enquiry and fund-transfer flags.
            for (Bank bank : approvedBanks.getBanks()) {
                GenericRecyclerViewModel rvm = new GenericRecyclerViewModel(bank.getBankName(), bank.getBankId(), bank.getBankAccountName(), bank.getBankAccountNo(), bank.getLogoUrl());
                rvm.otpEnabled = bank.isOtp();
                rvm.directLinkEnabled = bank.isLink();
                rvm.balanceEnquiryEnabled = bank.isBalanceEnquiry();
                rvm.fundTransferEnabled = bank.isFundTransfer();
                banks.add(rvm);
            }
            // The view receives the whole list at once, including when it is empty.
            view.showBankOptions(banks);
        } else {
            view.showError(message);
        }
    }

    @Override
    public void onDeleteResult(TransactionResponse transactionResponse, String message) {
        // Both response-code branches show the server's description; only a null response uses the
        // callback's message.
        view.showProgress(false, "");
        if (transactionResponse == null) {
            view.showBankMessage(message);
        } else {
            if (transactionResponse.getResponseCode() == 100) {
                view.showBankMessage(transactionResponse.getResponseDescription());
            } else {
                view.showBankMessage(transactionResponse.getResponseDescription());
            }
        }
    }

    @Override
    public void onRemoveBankResult(TransactionResponse transactionResponse, String message) {
        // The flag passed to showBankToggle is true for a null response or a non-100 code, and
        // false only after a successful unlink.
        if (transactionResponse == null) {
            view.showProgress(false, "");
            view.showBankToggle(message, true);
        } else {
            if (transactionResponse.getResponseCode() == 100) {
                view.showProgress(false, "");
                // Drop the unlinked bank from the stored approved list, then show the list again.
                BalanceRequester balanceRequester = (BalanceRequester) model;
                // Reads the stored approved list, which is the same key that loadApprovedBankList
                // reads.
                String json = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "");
                ApprovedBanks approvedBanks = null;
                String parseMessage;
                try {
                    approvedBanks = JsonMapper.getInstance().fromJson(json, ApprovedBanks.class);
                    if (approvedBanks != null) {
                        Bank unlinkedBank = null;
                        for (Bank bank : approvedBanks.getBanks()) {
                            // Bank ids are matched case-insensitively against the last selected
                            // bankCode, and the loop keeps the last match, so only one entry is
                            // removed; with ids "abc" and "ABC" and bankCode "Abc", only "ABC"
                            // goes.
                            if (bank.getBankId().equalsIgnoreCase(bankCode)) {
                                unlinkedBank = bank;
                            }
                        }
                        if (unlinkedBank != null && approvedBanks.getBanks() != null) {
                            approvedBanks.getBanks().remove(unlinkedBank);
                        }
                        Log.d("BankSettingGateway", "removeUnlikedBankFromStorage");
                        // The list is rewritten even when nothing matched; the view is then
                        // refreshed through the requester's view and showApprovedBanks.
                        BRIVIDEXApplication.sharedPreferences.edit().putString("approvedBankListWithUserDetail", new Gson().toJson(approvedBanks))
                                .apply();
                        Log.d("BankSettingGateway", "removeUnlikedBankFromStorage");
                    }
                    parseMessage = "Mocked Data";
                } catch (JsonSyntaxException e) {
                    parseMessage = e.getMessage();
                    Log.d("ACMEEXCEPTION", "Approved bank list parse error");
                }
                ((BankPaymentPresenter) balanceRequester.view).showApprovedBanks(approvedBanks, parseMessage);
                // The toggle is updated after the list is shown, using the server's description.
                view.showBankToggle(transactionResponse.getResponseDescription(), false);
            } else {
                view.showProgress(false, "");
                view.showBankToggle(transactionResponse.getResponseDescription(), true);
            }
        }
    }
}
