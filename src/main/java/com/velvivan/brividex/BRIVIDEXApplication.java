/*
 * Sets up process-wide state at start-up. It installs MultiDex, registers CleverTap lifecycle
 * tracking, creates the CleverTap client and keeps it in a static field. It then opens the shared
 * preferences, applies the saved language and creates notification channels on Android O and
 * later. Finally it obtains FirebaseAnalytics. The preferences and client statics are filled in
 * onCreate, so code reading them directly must run after it.
 */
package com.velvivan.brividex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import app.brividex.helpers.LocaleHelper;

import java.util.Locale;

import app.camera.util.ScreenUtils;

public class BRIVIDEXApplication extends MultiDexApplication {

    public static BRIVIDEXApplication instance;
    public Uri uri;

    public static SharedPreferences sharedPreferences;

    /**
     * Returns the cached client, creating it from instance if onCreate has not assigned it yet;
     * instance is set in the constructor.
     */
    public static CleverTapAPI getInbox() {
        if (inbox == null) {
            inbox = CleverTapAPI.getDefaultInstance(instance);
        }
        return inbox;
    }

    // inbox client handle
    public static CleverTapAPI inbox;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static String sessionKey;
    public static boolean isInitialized = false;

    public BRIVIDEXApplication() {
        instance = this;
    }

    public static boolean isUserKycVerified() {
        // True only for a stored value of "Y" in any case; a missing key yields "" and so false,
        // and a call before onCreate fails because sharedPreferences is still null.
        if (sharedPreferences.getString("isUserKycVerified", "").equalsIgnoreCase("Y")) {
            return true;
        }
        return false;
    }

    /**
     * Called only on API 26 and later, where NotificationChannel exists. It registers a "hbd"
     * channel with a sound file through CleverTap and a high-importance "channel_all" channel
     * directly.
     */
    public final void createNotificationChannels() {
        // Create Basic Notification Channel
        CleverTapAPI.createNotificationChannel(getApplicationContext(), "hbd", "Happy Birthday", "All Channels", 5, true, "hbd.mp3");

        NotificationChannel notificationChannel = new NotificationChannel(
                "channel_all", "All Channel", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * Attach base context
     *
     * @param base Context
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed this early so classes in secondary dex files can be loaded during the rest of
        // start-up.
        MultiDex.install(this);
    }

    /**
     * On configuration changed
     *
     * @param newConfig Configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hands each new configuration to LocaleHelper, as onCreate does at start-up.
        LocaleHelper.applyLocale(this, newConfig);
    }

    /**
     * On create
     */
    @Override
    public void onCreate() {
        // Registered before super.onCreate, ahead of all other set-up.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        inbox = CleverTapAPI.getDefaultInstance(getApplicationContext());
        inbox.enableDeviceNetworkInfoReporting(true);

        /**
         * Default Language set
         */
        sharedPreferences = getSharedPreferences("briviDexSharedPref", MODE_PRIVATE);
        Locale locale;
        // Falls back to "en" when no language has been saved.
        String lang = sharedPreferences.getString("userLanguage", "en");
        locale = new Locale(lang);
        LocaleHelper.setLocale(locale);
        LocaleHelper.applyLocale(this, getBaseContext().getResources().getConfiguration());

        // Channels are only created on Android O and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannels();
        }

        ScreenUtils.getDisplayMetrics(getApplicationContext());

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
    }

    /**
     * On terminate
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
