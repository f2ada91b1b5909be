/*
 * Sends a Transaction Verified event with the result and error message, but only once a caller has
 * assigned the public params field. Nothing here creates that map, so while it is null the call
 * returns without sending.
 */
package app.analytics.payment;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class VerificationEvent extends AnalyticsEvent {

    public static VerificationEvent instance;
    public HashMap<String, Object> params;

    public static VerificationEvent getInstance() {
        if (instance == null) {
            instance = new VerificationEvent();
        }
        return instance;
    }

    public void trackTransactionVerified(boolean isSuccessful, String errorMessage) {
        if (params == null) {
            return;
        }
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Verified", params);
    }

}
