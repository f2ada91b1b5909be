/*
 * PIN analytics event subclass holding a static instance slot, with no tracking methods.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class PinAnalytics extends AnalyticsEvent {
    public static PinAnalytics instance;

    public PinAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }
}
