/*
 * Reports the outcome of password creation, tagged with country, platform and app version, as one
 * analytics event through a lazily created shared instance.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class PasswordAnalytics extends AnalyticsEvent {
    public static PasswordAnalytics instance;

    public PasswordAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the constructor
     * stays public, so separate instances can still be made directly.
     */
    public static PasswordAnalytics getInstance() {
        if (instance == null) {
            instance = new PasswordAnalytics();
        }
        return instance;
    }

    /**
     * country precedes countryCode here, the opposite order to LoginAnalytics.trackLogin.
     */
    public void trackPasswordCreated(String country, String countryCode, boolean isSuccessful, String errorMessage) {
        HashMap<String, Object> values = new HashMap<>();
        putParam("Country", country, values);
        putParam("Country Code", countryCode, values);
        putParam("IsSuccessful", isSuccessful, values);
        putParam("ErrorMessage", errorMessage, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);

        sendEvent("Password Created", values);
    }
}
