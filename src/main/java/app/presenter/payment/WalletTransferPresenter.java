/*
 * Sends add-money wallet transfers and reports their results to the AddMoneyViaImeView.
 * sendWalletTransfer serializes the transfer fields to a JSON string and passes it, with msisdn
 * and session key, to MsisdnRequestSender. The result callbacks hide progress, mark the
 * CashinTransaction as complete or failed, and format charge details. Account and payment results
 * count code 0 as success, while charge details count 100.
 */
package app.presenter.payment;

import android.util.Log;

import app.base.BasePresenter;
import app.base.view.AddMoneyViaImeView;
import app.contract.service.Filterable;
import app.contract.service.Filterable.FilterableListener;
import app.model.charges.CashBackInfo;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.MsisdnRequestSender;
import app.transaction.cashin.CashinTransaction;
import com.google.gson.JsonObject;

/**
 * wallet transfer task initiator
 */
public class WalletTransferPresenter extends BasePresenter implements AddMoneyViaImeView.AddMoneyPresenter, Filterable {
    public final AddMoneyViaImeView view;
    /**
     * Cast to SessionData for msisdn and session key and to MsisdnRequestSender for sending, so it
     * must implement both types.
     */
    public final FilterableListener callback;

    public WalletTransferPresenter(AddMoneyViaImeView view) {
        this.view = view;
        callback = new MsisdnRequestSender(this);
    }


    @Override
    public void sendWalletTransfer(String sourceMsisdn, String amount, String destinationName, String destinationMsisdn, String password) {
        view.showProgress(true, "Performing your transaction...");
        // Any exception while building or sending is only logged. Progress stays shown and the
        // view gets no result.
        try {
            JsonObject requestParams = new JsonObject();
            // sourceMsisdn goes under "Icn" and password under "Pin". The session msisdn read
            // below is sent separately from these fields.
            requestParams.addProperty("Icn", sourceMsisdn);
            requestParams.addProperty("Pin", password);
            requestParams.addProperty("ReceiverName", destinationName);
            requestParams.addProperty("ReceiverNumber", destinationMsisdn);
            requestParams.addProperty("Amount", amount);
            FilterableListener handler = callback;
            String msisdn = ((SessionData) handler).getMsisdn();
            // The parameters travel as a serialized JSON string, not as a JsonObject.
            String params = requestParams.toString();
            String sessionKey = ((SessionData) callback).getSessionKey();
            MsisdnRequestSender msisdnRequestSender = (MsisdnRequestSender) handler;
            msisdnRequestSender.sendPaymentRequest(msisdn, params, sessionKey);
        } catch (Exception e) {
            Log.e("Exception parsing", e.getMessage());
        }
    }


    @Override
    public void onAccountResult(TransactionResponse response, String error) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(error);
            CashinTransaction.getInstance().fail(error);
        } else {
            // Code 0 marks success here, unlike the 100 that onChargeDetails checks. A success
            // completes the cash-in with the transaction id; every other outcome fails it with the
            // message shown.
            if (response.getResponseCode() == 0) {
                CashinTransaction.getInstance().complete(response.getTransactionId());
                view.showSuccess(response.getResponseDescription());
            } else {
                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
                CashinTransaction.getInstance().fail(response.getResponseDescription());
            }
        }
    }

    @Override
    public void onChargeDetails(TransactionDetails response, String error) {
        view.showProgress(false, "");
        if (response == null) {
            view.showAddMoneyCashBack(null, error);
        } else if (response.getResponseCode() == 100) {
            try {
                double serviceCharge = Double.parseDouble(response.getChargeAmount());
                double commissionCharge = Double.parseDouble(response.getCommissionAmount());

                String commission = "";
                String charge = "";

                // Commission is shown when it is positive and its receiver code is 1, and charge
                // when it is positive and its payer code is 0. Between them the three branches set
                // each string independently. Example: commission "5" with receiver 1 and charge
                // "10" with payer 0 give "Rs 5.0" and "Rs 10.0".
                if (commissionCharge > 0 && response.getCommissionReceiver() == 1 && serviceCharge > 0 && response.getChargePayer() == 0) {
                    commission = "Rs " + String.valueOf(commissionCharge);
                    charge = "Rs " + String.valueOf(serviceCharge);
                } else if(commissionCharge > 0 && response.getCommissionReceiver() == 1) {
                    commission = "Rs " + String.valueOf(commissionCharge);
                } else if(serviceCharge > 0 && response.getChargePayer() == 0) {
                    charge = "Rs " + String.valueOf(serviceCharge);
                }

                // Only the constructor fields are filled; the actual reward, reward group,
                // multiplier and total amount are left unset here.
                CashBackInfo cashBackInfo = new CashBackInfo(commission, charge, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                view.showAddMoneyCashBack(cashBackInfo, "");
            } catch (Exception e) {
                e.printStackTrace();
                view.showAddMoneyCashBack(null, "Unable to parse service charge details.");
            }
        } else {
            view.showAddMoneyCashBack(null, response.getResponseDescription());
        }
    }

    @Override
    public void onPaymentResult(TransactionResponse response, String error) {
        view.showProgress(false, "");
        if (response == null) {
            view.showAddMoneyTransaction(null, error);
        } else {
            // Success passes the response with an empty message; any failure passes null with the
            // reason.
            if (response.getResponseCode() == 0) {
                view.showAddMoneyTransaction(response, "");
            } else {
                view.showAddMoneyTransaction(null, response.getResponseDescription());
            }
        }
    }
}
