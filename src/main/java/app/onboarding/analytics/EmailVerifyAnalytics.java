/*
 * Reports the outcome of email verification as one analytics event, reached through a lazily
 * created shared instance.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class EmailVerifyAnalytics extends AnalyticsEvent {
    public static EmailVerifyAnalytics instance;

    public EmailVerifyAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }

    public static EmailVerifyAnalytics getInstance() {
        if (instance == null) {
            instance = new EmailVerifyAnalytics();
        }
        return instance;
    }

    /**
     * Builds a fresh map on each call, so nothing carries over between events; errorMessage is
     * passed on as given, null included, beside fixed platform and app version values.
     */
    public void trackVerifyEmail(boolean verified, String errorMessage) {
        HashMap<String, Object> values = new HashMap<>();
        putParam("IsSuccessful", verified, values);
        putParam("ErrorMessage", errorMessage, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);
        sendEvent("Verify Email", values);

    }
}
