package app.transaction.eventticket;

import java.util.HashMap;

import app.analytics.AnalyticsEvent;

public class EventTicketGenericTransaction extends AnalyticsEvent {

    public static EventTicketGenericTransaction instance;

    /**
     * The instance is created on the first call and then reused. Every caller shares it, and so
     * shares its attributes map.
     */
    public static EventTicketGenericTransaction getInstance() {
        if (instance == null) {
            instance = new EventTicketGenericTransaction();
        }
        return instance;
    }

    /**
     * The map is never cleared, so complete and verify both send whatever earlier calls left in
     * it, including keys from the other method.
     */
    public HashMap<String, Object> attributes = new HashMap<>();

    /**
     * update transaction is completed or not with errorMessage
     * @param isSuccessful transaction is completed or not
     * @param errorMessage if transaction is not completed successfully error message can be passed
     */
    public void complete(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

    /**
     * update transaction is verified or not with errorMessage
     * @param isSuccessful transaction is verified or not
     * @param errorMessage if transaction is not verified successfully error message can be passed
     */
    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Verified", attributes);
    }
}
