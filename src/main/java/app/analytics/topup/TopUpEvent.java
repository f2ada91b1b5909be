/*
 * Holds a static instance slot and inherits the base helpers, adding no tracking methods.
 */
package app.analytics.topup;

import app.analytics.AnalyticsEvent;

public class TopUpEvent extends AnalyticsEvent {

    public static TopUpEvent instance;

}
