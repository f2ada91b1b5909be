/*
 * Holds one ticket-history entry filled in by Gson, with each private field bound to the
 * capitalized JSON key in its @SerializedName annotation. The getters expose all five fields
 * read-only, and no shown code sets them except deserialization.
 */
package app.ticket.model.history;

import com.google.gson.annotations.SerializedName;

public class TicketHistoryResponse {

    @SerializedName("IsExpired")
    private boolean isExpired;
    @SerializedName("PurchasedDate")
    private String purchasedDate;
    @SerializedName("TicketUrl")
    private String ticketUrl;
    @SerializedName("Title")
    private String title;
    @SerializedName("TicketType")
    private String ticketType;

    public String getPurchasedDate() {
        return purchasedDate;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpired() {
        return isExpired;
    }

    @Override
    public String toString() {
        // The text lists isExpired, purchasedDate and ticketUrl only; title and ticketType are not
        // printed.
        return "TicketHistoryResponse{" +
                "isExpired = '" + isExpired + '\'' +
                ",purchasedDate = '" + purchasedDate + '\'' +
                ",ticketUrl = '" + ticketUrl + '\'' +
                "}";
    }
}
