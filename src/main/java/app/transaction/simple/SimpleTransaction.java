package app.transaction.simple;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class SimpleTransaction extends AnalyticsEvent {

    public static SimpleTransaction instance;

    public static SimpleTransaction getInstance() {
        if (instance == null) {
            instance = new SimpleTransaction();
        }
        return instance;
    }

    /**
     * This one map is shared by all callers of the singleton and is never cleared, so each event
     * carries values left by earlier calls.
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
        // If the public map was nulled from outside, nothing is sent.
        if (null == attributes) {
            return;
        }
        putParam("IsSuccessful", false, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

}
