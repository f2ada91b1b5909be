/*
 * Receives the amount list as a raw org.json JSONObject rather than a Gson model. Commission info,
 * a bank transfer outcome and transaction details follow, each with an error message. OTP data
 * arrives as a bare string.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import org.json.JSONObject;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Identifiable {
    void onGettingAmountList(JSONObject result, String errorMessage);

    void onGettingCommissionInfo(CommissionResponse commission, String errorMessage);

    void onBankTransferRequested(TransactionResponse transaction, String errorMessage);

    void onGettingTransactionInfo(TransactionDetails details, String errorMessage);

    void onOtpGenerated(String otpData);


    public interface IdentifiableListener{
    }

}
