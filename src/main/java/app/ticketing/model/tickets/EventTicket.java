/*
 * Gson model of one purchased ticket inside EventTicketsResponse: event name, ticket and thumbnail
 * URLs, count, price, purchase and event dates and transaction id, all held as strings.
 */
package app.ticketing.model.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventTicket {

    @SerializedName("EventName")
    @Expose
    private String eventName;
    @SerializedName("TicketUrl")
    @Expose
    private String ticketUrl;
    @SerializedName("TicketCount")
    @Expose
    private String ticketCount;
    @SerializedName("TransactionPrice")
    @Expose
    private String transactionPrice;
    /**
     * Dates stay as raw server strings; nothing here parses them, so their format reaches the
     * display unchanged.
     */
    @SerializedName("PurchaseDate")
    @Expose
    private String purchaseDate;
    @SerializedName("EventDate")
    @Expose
    private String eventDate;
    @SerializedName("ThumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    public String getEventName() {
        return eventName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * A string such as "3", not a number; any arithmetic on it needs parsing first.
     */
    public String getTicketCount() {
        return ticketCount;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
