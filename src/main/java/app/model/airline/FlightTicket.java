/*
 * Maps a ticket record with its URL, a per-leg list of FlightDetailsItem, expiry and two-way
 * flags, a date and a transaction id; only the URL, the leg list and the expiry flag have getters.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightTicket {

    /**
     * The JSON key is spelled TickertURL, and Gson matches it exactly.
     */
    @SerializedName("TickertURL")
    private String tickertUrl;

    @SerializedName("FlightDetails")
    private List<FlightDetailsItem> flightDetails;

    @SerializedName("IsExpired")
    private boolean isExpired;

    @SerializedName("FlightDate")
    private String flightDate;

    @SerializedName("IsTwoWay")
    private boolean isTwoWay;

    @SerializedName("TransactionID")
    private String transactionId;

    public List<FlightDetailsItem> getFlightDetails() {
        return flightDetails;
    }

    public String getTickertUrl() {
        return tickertUrl;
    }



    public boolean isExpired() {
        return isExpired;
    }

}
