/*
 * Sends a single Transaction Completed event with outcome and error message from a map held by a
 * lazily created shared instance; the map keeps its keys between calls, so a repeat completion
 * resends the earlier entries.
 */
package app.transaction.reward;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class RewardTransactionStore extends AnalyticsEvent {
    public HashMap<String, Object> values = new HashMap<>();
    public static RewardTransactionStore instance;


    public static RewardTransactionStore getInstance() {
        if (instance == null) {
            instance = new RewardTransactionStore();
        }
        return instance;
    }

    public void completeTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Completed", values);
    }
}
