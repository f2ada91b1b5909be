/*
 * Sends verified and completed events for a Manakamana transaction from one map on a lazily
 * created shared instance, attaching passenger details at verification.
 */
package app.transaction.manakamana;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class ManakamanaStore extends AnalyticsEvent {
    public HashMap<String, Object> values = new HashMap<>();
    public HashMap<String, String> passengerDetails = new HashMap<>();

    public static ManakamanaStore instance;

    public static ManakamanaStore getInstance() {
        if (instance == null) {
            instance = new ManakamanaStore();
        }
        return instance;
    }

    public void completeTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Manakamana Transaction Completed", values);
        // The same map goes out twice, under the product-specific name and then under the generic
        // one.
        sendEvent("Transaction Completed", values);
    }

    public void verifyTransaction(boolean success, String errorMessage) {
        if (passengerDetails != null) {
            // Added with values.put rather than putParam, as a nested map by reference, so later
            // changes to passengerDetails show up in it.
            values.put("PassengerDetail", passengerDetails);
        }
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);
        sendEvent("Manakamana Transaction Verified", values);
    }
}
