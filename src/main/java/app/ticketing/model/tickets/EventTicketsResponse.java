/*
 * Envelope for a list of purchased tickets: response code, description, a ticket URL and the
 * EventTicket entries, read through getters.
 */
package app.ticketing.model.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventTicketsResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("EventTicketUrl")
    @Expose
    private String eventTicketUrl;
    /**
     * Null when ResponseData is missing from the JSON, while an empty array yields an empty list,
     * so the two cases differ for callers.
     */
    @SerializedName("ResponseData")
    @Expose
    private List<EventTicket> responseData = null;

    public List<EventTicket> getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
