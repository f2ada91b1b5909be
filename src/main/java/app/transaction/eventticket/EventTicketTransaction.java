/*
 * Collects attributes for an event-ticket purchase in one shared map on a lazily created single
 * instance and reports them as analytics events. Cashback and verification details build up in the
 * map between calls. complete sends the map under two event names and then replaces it with an
 * empty one, so the next purchase starts fresh.
 */
package app.transaction.eventticket;

import java.util.HashMap;

import app.analytics.AnalyticsEvent;

public class EventTicketTransaction extends AnalyticsEvent {

    public static EventTicketTransaction instance;

    public static EventTicketTransaction getInstance() {
        if (instance == null) {
            instance = new EventTicketTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void complete(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        // Both events receive the same map, and both are sent before the map is replaced below.
        sendEvent("LanteTor Transaction Completed", attributes);
        sendEvent("Transaction Completed", attributes);
        attributes = new HashMap<>();
    }

    public HashMap<String, String> ticketPackageDetails = new HashMap<>();

    public void verify(boolean isSuccessful, String errorMessage) {
        if (null != ticketPackageDetails) {
            attributes.put("TicketPackageDetails", ticketPackageDetails);
        }
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("LanteTor Transaction Verified", attributes);
    }

    public void addCashback(String cashbackAmount, String rewardPoint) {
        putParam("Cashback", parseAmount(cashbackAmount), attributes);
        putParam("Reward Point", rewardPoint, attributes);

    }

}
