/*
 * Records a movie ticket purchase as analytics events on a lazily created single instance that
 * holds one shared attribute map. initiate replaces the map, fills in the film, hall, device and
 * platform details, and sends it. complete then adds the result to that same map and sends it
 * under two event names.
 */
package app.transaction.movie;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;

public class MovieTransaction extends AnalyticsEvent {

    public static MovieTransaction instance;

    public static MovieTransaction getInstance() {
        if (instance == null) {
            instance = new MovieTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void complete(boolean isSuccessful, String errorMessage) {
        // CategoryName is set only here. The initiated event lacks it.
        putParam("CategoryName", "Movie", attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        // This overwrites the IsSuccessful value given to initiate, so both completion events
        // carry the final outcome.
        putParam("IsSuccessful", isSuccessful, attributes);
        sendEvent("Movie Transaction Completed", attributes);
        sendEvent("Transaction Completed", attributes);
    }

    public void initiate(String movie_name, String cinemaHall, Boolean isSuccessful) {
        attributes = new HashMap<>();
        putParam("MovieName", movie_name, attributes);
        putParam("CinemaHallName", cinemaHall, attributes);
        putParam("MobileID", getMobileNumber(), attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("Platform", "Android", attributes);
        putParam("App Version", "3.0.7 163", attributes);
        putParam("DeviceID", TransactionConstants.uniqueId, attributes);
        sendEvent("Movie Transaction Initiated", attributes);
    }

}
