/*
 * Shared helpers for the analytics event classes: each subclass fills a params map through
 * putParam and hands it, with an event name, to the application inbox via sendEvent. Amounts are
 * turned into floats, and the user's mobile number is read from shared preferences.
 */
package app.analytics;

import com.velvivan.brividex.BRIVIDEXApplication;

import java.util.HashMap;

public class AnalyticsEvent {

    public float parseAmount(String amount) {
        if (amount == null || amount.isEmpty()) {
            return 0f;
        }
        // "Rs." is removed before "Rs" so the dot is not left behind; "Rs. 150.5" becomes 150.5f,
        // while non-numeric text throws NumberFormatException.
        return Float.parseFloat(
                amount.replace("Rs.", "")
                        .replace("Rs", "")
                        .trim()
        );
    }

    public String getMobileNumber() {
        return BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    }

    public void sendEvent(String name, HashMap<String, Object> params) {
        BRIVIDEXApplication.getInbox().pushEvent(name, params);
    }

    // Blank strings and null values remove the key instead of being stored
    public void putParam(String key, Object value, HashMap<String, Object> params) {
        if (params == null) {
            return;
        }

        if (value == null) {
            params.remove(key);
        } else if (value instanceof String) {
            if (String.valueOf(value).isEmpty() || String.valueOf(value).trim().length() == 0) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
        } else {
            params.put(key, value);
        }
    }

}
