/*
 * Profile analytics event subclass that holds a static instance slot and adds no tracking methods.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class ProfileAnalytics extends AnalyticsEvent {
    public static ProfileAnalytics instance;

    public ProfileAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }
}
