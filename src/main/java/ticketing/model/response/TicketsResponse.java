/*
 * Maps a ticket search reply for Gson. It carries a search id, a response code and a response
 * description as strings, and a list of TicketsItem groups. Getters expose the code, the
 * description and the tickets, while the search id appears only in toString.
 */
package ticketing.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketsResponse  {

    @SerializedName("SearchId")
    private String searchId;

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * The code is a string, so callers compare it as text, as TicketPresenter does with "100".
     */
    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }


    @SerializedName("Tickets")
    private List<TicketsItem> tickets;

    public List<TicketsItem> getTickets() {
        return tickets;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TicketsResponse{searchId = '");
        builder.append(searchId).append('\'').append(",responseCode = '");
        builder.append(responseCode).append('\'').append(",responseDescription = '");
        builder.append(responseDescription).append('\'').append(",tickets = '");
        return builder.append(tickets).append('\'').append("}").toString();
    }
}
