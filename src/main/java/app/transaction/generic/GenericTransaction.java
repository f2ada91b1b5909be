package app.transaction.generic;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class GenericTransaction extends AnalyticsEvent {

    public static GenericTransaction instance;

    public static GenericTransaction getInstance() {
        if (instance == null) {
            instance = new GenericTransaction();
        }
        return instance;
    }

    /**
     * The singleton has one map and keys are never removed, so each event carries whatever earlier
     * calls wrote.
     */
    public HashMap<String, Object> attributes = new HashMap<>();

    /**
     * Tracks the verification result of the transaction
     * @param isSuccessful whether transaction is success or not
     * @param errorMessage Error message in case transaction errored out
     */
    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Verified", attributes);

    }

    /**
     * Tracks a failed transaction as completed
     * @param errorMessage Error message in case transaction errored out
     */
    public void fail(String errorMessage) {
        // If the public map was set to null from outside, no event is sent.
        if (null == attributes) {
            return;
        }
        putParam("IsSuccessful", false, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

}
