// Stand-in for CleverTap's ActivityLifecycleCallback (not served here): registers nothing.
package com.clevertap.android.sdk;

import android.app.Application;

public class ActivityLifecycleCallback {
    /** Would track activity starts for CleverTap; records nothing here. */
    public static synchronized void register(Application application) {
    }
}
