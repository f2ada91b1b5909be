/*
 * Sends verified and completed transaction events from one map on a lazily created shared
 * instance; each call adds only the outcome and error message, so the completed event still
 * carries every other key the map already held.
 */
package app.transaction.result;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class ResultStore extends AnalyticsEvent {
    public HashMap<String, Object> values = new HashMap<>();
    public static ResultStore instance;

    public static ResultStore getInstance() {
        if (instance == null) {
            instance = new ResultStore();
        }
        return instance;
    }

    public void completeTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Completed", values);
    }

    public void verifyTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Verified", values);
    }
}
