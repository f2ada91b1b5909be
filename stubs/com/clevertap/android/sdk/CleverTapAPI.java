// Stand-in for CleverTap's CleverTapAPI (not served here): records no events, profiles or
// locations and shows no notifications; its inbox is empty.
package com.clevertap.android.sdk;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;
    private CTInboxListener inboxListener;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    /** Creates no channel. */
    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
            String channelDescription, int importance, boolean showBadge, String sound) {
    }

    /** Shows nothing. */
    public static void createNotification(Context context, Bundle extras) {
    }

    public void enableDeviceNetworkInfoReporting(boolean value) {
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void onUserLogin(Map<String, Object> profile) {
    }

    public void setLocation(Location location) {
    }

    public void setCTNotificationInboxListener(CTInboxListener listener) {
        this.inboxListener = listener;
    }

    /** The inbox is ready at once, and empty. */
    public void initializeInbox() {
        if (inboxListener != null) {
            inboxListener.inboxDidInitialize();
        }
    }

    public int getInboxMessageCount() {
        return 0;
    }
}
