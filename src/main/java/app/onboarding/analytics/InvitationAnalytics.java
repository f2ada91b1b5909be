/*
 * Reports an invitation code step, including whether it was skipped, as one analytics event;
 * unlike the other trackers here it offers no getInstance accessor.
 */
package app.onboarding.analytics;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class InvitationAnalytics extends AnalyticsEvent {
    public static InvitationAnalytics instance;

    public InvitationAnalytics() {
        // allocated but never kept
        new HashMap<>();
    }

    /**
     * Each call fills its own new map, so the code and flags from one call cannot reach another
     * event.
     */
    public void trackInvitationCode(boolean verified, String invitationCode, boolean isSkipped) {
        HashMap<String, Object> values = new HashMap<>();
        putParam("IsSuccessful", verified, values);
        putParam("Invitation code", invitationCode, values);
        putParam("IsSkipped", isSkipped, values);
        putParam("App Version", "3.0.7 163", values);
        sendEvent("Invitation Code", values);
    }
}
