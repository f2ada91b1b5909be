/*
 * Account analytics event subclass with a static instance slot and no tracking methods of its own.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class AccountAnalytics extends AnalyticsEvent {
    public static AccountAnalytics instance;

    public AccountAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }
}
