/*
 * Tracks transactions as analytics events from a lazily created shared instance whose attributes
 * map persists across calls. Callers fill passengerDetails before verify, which nests that map
 * object into attributes. complete then sends the accumulated map under a specific name and the
 * generic completion name.
 */
package app.transaction.zenlatro;

import app.analytics.AnalyticsEvent;

import java.util.HashMap;

public class ZenlatroTransaction extends AnalyticsEvent {

    public static ZenlatroTransaction instance;

    public static ZenlatroTransaction getInstance() {
        if (instance == null) {
            instance = new ZenlatroTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void complete(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Zenlatro Transaction Completed", attributes);
        sendEvent("Transaction Completed", attributes);
    }

    public HashMap<String, String> passengerDetails = new HashMap<>();

    public void verify(boolean isSuccessful, String errorMessage) {
        // This is skipped only if the public passengerDetails field was set to null. The map is
        // stored by reference, not copied.
        if(null != passengerDetails) {
            attributes.put("PassengerDetail", passengerDetails);
        }
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Zenlatro Transaction Verified", attributes);
    }

}
