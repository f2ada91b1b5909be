/*
 * Sends login events from one lazily created shared instance. Initiation records the entered
 * mobile number and device details, and submission reuses the same map, so it resends those fields
 * with the updated result.
 */
package app.analytics.login;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;

public class LoginEvent extends AnalyticsEvent {

    public static LoginEvent instance;
    public HashMap<String, Object> params;

    public LoginEvent() {
        params = new HashMap<>();
    }

    public static LoginEvent getInstance() {
        if (instance == null) {
            instance = new LoginEvent();
        }
        return instance;
    }

    public void trackLoginInitiated(String mobileNumber, boolean isSuccessful, String errorMessage) {
        putParam("Mobile Number", mobileNumber, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);
        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        putParam("IsSuccessful", isSuccessful, params);
        // A null or blank errorMessage removes any error stored by an earlier attempt, so a retry
        // that succeeds sends no stale message.
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Login initiated", params);
    }

    public void trackLoginSubmitted(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Login Submitted", params);
    }

}
