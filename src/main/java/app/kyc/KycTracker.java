/*
 * Reports KYC outcomes as analytics events through the inherited putParam and sendEvent helpers,
 * reached through one lazily created shared instance. Unlike the transaction trackers, each method
 * here builds a fresh attribute map, so nothing from one event carries into the next.
 */
package app.kyc;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class KycTracker extends AnalyticsEvent {

    public static KycTracker instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static KycTracker getInstance() {
        if (instance == null) {
            instance = new KycTracker();
        }
        return instance;
    }

    // Sends the KYC result with the user's mobile number, platform and app version.
    public void completeKyc(boolean isSuccessful, String errorMessage) {
        HashMap<String, Object> attributes = new HashMap<>();
        putParam("Mobile Number", getMobileNumber(), attributes);
        putParam("Platform", "Android", attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        putParam("Platform", "Android", attributes);
        putParam("App Version", "3.0.7 163", attributes);
        sendEvent("KYC Completed", attributes);
    }

    /**
     * The step-three event carries the success flag with the mobile number, platform and app
     * version, but no error message.
     */
    public void kycStep3(boolean isSuccessful) {
        HashMap<String, Object> attributes = new HashMap<>();
        putParam("Mobile Number", getMobileNumber(), attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("Platform", "Android", attributes);
        putParam("App Version", "3.0.7 163", attributes);
        sendEvent("KYC Step3", attributes);
    }
}
