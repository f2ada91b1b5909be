/*
 * Tracks a generic transaction's verify, complete and fail steps as analytics events. Every step
 * writes into one attributes map on a lazily created shared instance. Success and failure both go
 * out as Transaction Completed, told apart only by IsSuccessful, with a TransactionId on success
 * and an ErrorMessage on failure.
 */
package app.transaction.basic;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class BasicTransaction extends AnalyticsEvent {

    public static BasicTransaction instance;

    public static BasicTransaction getInstance() {
        if (instance == null) {
            instance = new BasicTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void complete(String transactionId) {
        putParam("IsSuccessful", true, attributes);
        putParam("TransactionId", transactionId, attributes);
        sendEvent("Transaction Completed", attributes);
    }

    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Verified", attributes);
    }

    /**
     * The null guard matters only if the public attributes field has been set to null from
     * outside.
     */
    public void fail(String errorMessage) {
        if (null == attributes) {
            return;
        }
        putParam("IsSuccessful", false, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

}
