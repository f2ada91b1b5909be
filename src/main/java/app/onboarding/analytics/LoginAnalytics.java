/*
 * Reports each login submission, with the chosen country, its code and the outcome, as a single
 * analytics event through a lazily created shared instance.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class LoginAnalytics extends AnalyticsEvent {
    public static LoginAnalytics instance;

    public LoginAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }

    public static LoginAnalytics getInstance() {
        if (instance == null) {
            instance = new LoginAnalytics();
        }
        return instance;
    }

    /**
     * countryCode comes before country here, the reverse of
     * PasswordAnalytics.trackPasswordCreated, so callers must match each signature's order.
     */
    public void trackLogin(String countryCode, String country, boolean successful, String errorMessage) {
        HashMap<String, Object> values = new HashMap<>();
        putParam("Country", country, values);
        putParam("Country Code", countryCode, values);
        putParam("IsSuccessful", successful, values);
        putParam("ErrorMessage", errorMessage, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);
        sendEvent("Login Submitted", values);
    }
}
