/*
 * Tracks a merchant payment from initiation to verification and completion. No constructor creates
 * the params map, so it stays null until trackPaymentInitiated builds a new one; until then the
 * other methods return without sending anything. Each initiation replaces the map, so keys from a
 * previous payment do not carry over, but later stages within one payment keep adding to it.
 */
package app.analytics.payment;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;

public class MerchantPaymentEvent extends AnalyticsEvent {

    public static MerchantPaymentEvent instance;
    public HashMap<String, Object> params;

    public static MerchantPaymentEvent getInstance() {
        if (instance == null) {
            instance = new MerchantPaymentEvent();
        }
        return instance;
    }

    public void trackTransactionFailed(String errorMessage) {
        if (params == null) {
            return;
        }
        putParam("IsSuccessful", false, params);
        putParam("ErrorMessage", errorMessage, params);

        // A failure is reported under the Transaction Completed name with IsSuccessful set to
        // false.
        sendEvent("Transaction Completed", params);
    }

    public void trackTransactionCompletedWithReward(String cashback, String rewardPoint, String transactionId) {
        if (params == null) {
            return;
        }
        putParam("IsSuccessful", true, params);
        putParam("Cashback", parseAmount(cashback), params);
        putParam("RewardPoint", rewardPoint, params);
        putParam("TransactionId", transactionId, params);

        sendEvent("Transaction Completed", params);
    }

    public void trackPaymentInitiated(String mobileNumber, String amount, String merchantName, String merchantCode) {
        params = new HashMap<>();

        putParam("MobileID", getMobileNumber(), params);
        putParam("MobileNumber", mobileNumber, params);
        putParam("Amount", parseAmount(amount), params);
        // Names and codes are upper-cased unless null or empty; an empty value is then removed by
        // putParam.
        putParam("MerchantName", (merchantName != null && !merchantName.isEmpty()) ? merchantName.toUpperCase() : merchantName, params);
        putParam("MerchantCode", (merchantCode != null && !merchantCode.isEmpty()) ? merchantCode.toUpperCase() : merchantCode, params);

        putParam("CategoryName", "TPUP", params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);
        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        // initially pass IsSuccessful as true
        putParam("IsSuccessful", true, params);

        sendEvent("Transaction Initiated", params);
    }

    public void trackPaymentVerified(boolean isSuccessful, String errorMessage) {
        if (params == null) {
            return;
        }

        // The verified result overwrites the initial true, and an ErrorMessage set here stays in
        // the map for the completion event.
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Verified", params);
    }

}
