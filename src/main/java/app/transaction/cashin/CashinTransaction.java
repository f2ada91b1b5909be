/*
 * Reports add-money transactions as analytics events from a lazily created shared instance whose
 * attributes map builds up across calls. initiate comes first: it stores the category, parsed
 * amount, merchant and device details. The later verify, complete and fail events reuse that map
 * and add only outcome fields.
 */
package app.transaction.cashin;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;

public class CashinTransaction extends AnalyticsEvent {

    public static CashinTransaction instance;

    public static CashinTransaction getInstance() {
        if (instance == null) {
            instance = new CashinTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void initiate(String amount, String merchantName, String merchantType) {
        putParam("CategoryName", "Add Money", attributes);
        // Amount goes through the inherited parseAmount instead of being sent as the raw string.
        putParam("Amount", parseAmount(amount), attributes);
        putParam("MerchantName", merchantName, attributes);
        putParam("MerchantType", merchantType, attributes);
        putParam("MobileID", getMobileNumber(), attributes);
        putParam("Platform", "Android", attributes);
        putParam("DeviceID", TransactionConstants.uniqueId, attributes);
        putParam("App Version", "3.0.7 163", attributes);
        sendEvent("Cashin Transaction Initiated", attributes);
    }

    public void complete(String transactionId) {
        putParam("IsSuccessful", true, attributes);
        putParam("TransactionId", transactionId, attributes);
        sendEvent("Cashin Transaction Completed", attributes);
    }

    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Cashin Transaction Verified", attributes);
    }

    /**
     * Failure uses the same event name as complete, so the two are told apart only by IsSuccessful
     * and the added ErrorMessage.
     */
    public void fail(String errorMessage) {
        if (null == attributes) {
            return;
        }
        putParam("IsSuccessful", false, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Cashin Transaction Completed", attributes);
    }

}
