/*
 * Runs a bank-link flow for a BrokerPaymentView: it builds JSON requests, sends them through the
 * API with listeners that share one PresenterHolder, and maps each kind of reply to a view method
 * according to its response code. generateOtp shows progress and sends an OTP request with a
 * VerifyResultListener. In onVerifyResult, code 105 schedules one transaction-result lookup five
 * seconds later, and ConfirmDetailListener hands that reply to onConfirmResult. The holder gives
 * the MSISDN and token for every request. Each result handler hides progress except the 105 path,
 * which keeps it visible while it waits.
 */
package app.payment.presenter.callbacks;

import android.os.Handler;
import android.util.Log;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.util.AppUtils;

import java.util.List;

public class BankLinkPresenter extends BasePresenter implements BrokerPaymentView.Listener, BankLinkHost {
    public final BrokerPaymentView view;
    /**
     * Built with this presenter so that the listeners handed to ApiCallback can reach back to it;
     * it also supplies the MSISDN and token used in every request.
     */
    public final PresenterHolder holder;

    public BankLinkPresenter(BrokerPaymentView view) {
        this.view = view;
        holder = new PresenterHolder(this);

    }

    /**
     * Appends to filteredBankModels each entry whose extra3 equals bankCode ignoring case, so
     * "abc" matches "ABC"; the target list is not cleared first, so a second call with the same
     * lists adds the matches again.
     */
    public void filterBankList(String bankCode, List<GenericRecyclerViewModel> filteredBankModels, List<GenericRecyclerViewModel> bankListModels) {
        for (GenericRecyclerViewModel bankListModel : bankListModels) {
            if (bankListModel.extra3.equalsIgnoreCase(bankCode)) {
                filteredBankModels.add(bankListModel);
            }
        }
    }

    @Override
    public void generateOtp(String bankCode, String sourceAccountName, String sourceAccountNo, String pin) {
        // Progress is shown before the request goes out; the reply handlers are what hide it
        // again.
        view.showProgress(true, "Generating OTP...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MSISDN", holder.getMsisdn());
        jsonObject.addProperty("BankCode", bankCode);
        AppUtils.addProperties(jsonObject, sourceAccountName, "SourceAccountName", sourceAccountNo, "SourceAccountNo");
        AppUtils.addPropertyAndGetApi(jsonObject, pin, "PIN").generateBankLinkOTPV2(holder.getToken(), jsonObject).enqueue(new ApiCallback<>(new VerifyResultListener(holder)));
    }

    public void onVerifyResult(TransactionStatusResponse response, String message) {
        if (response == null) {
            view.showProgress(false, "");
            view.showMessage(message);
        } else {
            // The response code here is a string: 100 ends with a title, 105 keeps progress
            // showing and polls, and any other code shows the server description.
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.showProgress(false, "");
                view.showTitle(response.getResponseDescription());
            } else if (response.getResponseCode().equalsIgnoreCase("105")) {
                view.showProgress(true, "Verifying your bank link request...");
                // The no-argument Handler posts to the Looper of the calling thread, so this
                // branch must run on a thread that has one, normally the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The captured response supplies the transaction id when the runnable
                        // fires 5000 ms later; only this single lookup is made, and its reply goes
                        // through ConfirmDetailListener to onConfirmResult.
                        String transactionId = response.getTransactionId();
                        String msisdn = holder.getMsisdn();
                        String token = holder.getToken();
                        JsonObject jsonObject = new JsonObject();
                        AppUtils.addPropertiesAndGetApi(jsonObject, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, jsonObject).enqueue(new ApiCallback<>(new ConfirmDetailListener(holder)));
                    }
                }, 5000);
            } else {
                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
            }

        }
    }

    public void onConfirmResult(CommissionResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
            return;
        }
        Log.d("APPEXCEPTION", "BankLink Confirmation: " +  response.getResponseDescription() + ":" + response.getResponseCode() + ":" + response.getStatusCode());
        // Unlike onVerifyResult, the response code is an int here. Status codes 0, 2, 4, 5 and 6
        // show the description as a title and 1 and 3 show it as a message; any other status only
        // hides progress.
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                    view.showTitle(response.getResponseDescription());
                    break;
                case 1:
                    view.showMessage(response.getResponseDescription());
                    break;
                case 2:
                    view.showTitle(response.getResponseDescription());
                    break;
                case 3:
                    view.showMessage(response.getResponseDescription());
                    break;
                case 4:
                    view.showTitle(response.getResponseDescription());
                    break;
                case 5:
                    view.showTitle(response.getResponseDescription());
                    break;
                case 6:
                    view.showTitle(response.getResponseDescription());
                    break;
            }

        } else {
            // Every code other than 100 gives this fixed text, and the server description is
            // ignored.
            view.showError("Transaction not found");
        }
    }

    public void onStatusResult(TransactionStatusResponse response, String message) {
        view.showProgress(false, "");
        // A missing response passes null plus the callback's message, so the view receives null
        // whenever the code is not "100".
        if (null == response) {
            view.showRecipient(null, message);
        } else if (response.getResponseCode().equals("100")) {
            view.showRecipient(response, response.getResponseDescription());
        } else {
            view.showRecipient(null, response.getResponseDescription());
        }
    }

    public void onPendingResult(TransactionStatusResponse response, String message) {
        view.showProgress(false, "");
        if (null == response) {
            // When there is no response, the literal code "101" is passed along with the message,
            // so the view always gets a code.
            view.showAmountDetails(null, message, "101");
        } else if (response.getResponseCode().equals("100")) {
            view.showAmountDetails(response, "", response.getResponseCode());
        } else {
            view.showAmountDetails(null, response.getResponseDescription(), response.getResponseCode());
        }
    }

    public void onFetchResult(TransactionStatusResponse response, String message) {
        view.showProgress(false, "");
        if (null == response) {
            view.showStatus(null, message);
        } else if (response.getResponseCode().equals("100")) {
            view.showStatus(response, "");
        } else {
            view.showStatus(null, response.getResponseDescription());
        }
    }

    public void onPaymentResult(TransactionResponse response, String message) {
        view.showProgress(false, "");
        if (null == response) {
            view.showSelection(null, message);
        } else if (response.getResponseCode() == 0 || response.getResponseCode() == 100) {
            view.showSelection(response, response.getResponseDescription());
        } else {
            view.showSelection(null, response.getResponseDescription());
        }
    }

    public void onBankListResult(AvailableBankListResponse response, String message) {
        view.showProgress(false, "");
        if (null == response) {
            view.showBrokerDetails(null, message);
        } else if (response.getResponseCode().equals("100")) {
            view.showBrokerDetails(response, "");
        } else {
            view.showBrokerDetails(null, response.getResponseDescription());
        }
    }

    /**
     * Code 100 (the PIN checked) goes on to showLoading, which offers the other ways to link; other
     * codes show the server description.
     */
    public void onLinkResult(TransactionResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
        } else {
            if (response.getResponseCode() == 100) {
                view.showLoading();
            } else {
                view.showMessage(response.getResponseDescription());
            }
        }
    }

    @Override
    public void linkBank(String bankCode, String sourceAccountName, String sourceAccountNo, String pin) {
        view.showProgress(true, "Requesting for bank link...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MSISDN", holder.getMsisdn());
        // The keys here are lower camel case ("bankCode", "pin"), unlike the capitalised keys that
        // generateOtp sends.
        jsonObject.addProperty("bankCode", bankCode);
        AppUtils.addProperties(jsonObject, sourceAccountName, "sourceAccountName", sourceAccountNo, "sourceAccountNo");
        AppUtils.addPropertyAndGetApi(jsonObject, pin, "pin").normalBankLink(holder.getToken(), jsonObject).enqueue(new ApiCallback<>(new BrokerPaymentPresenterCallback(holder)));
    }
}
