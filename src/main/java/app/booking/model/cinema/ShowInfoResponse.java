/*
 * Models a single show: the movie, theatre and auditorium it belongs to, its date and time as
 * text, its id, and the ticket prices on offer. Only the show id and the price list have getters.
 * The nested objects are visible only through toString, which calls each of their own toString
 * methods.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowInfoResponse {
    @SerializedName("Movie")
    private Movie movie;
    @SerializedName("ShowDateTime")
    private String showDateTime;
    @SerializedName("Theatre")
    private Theatre theatre;
    @SerializedName("Auditorium")
    private Auditorium auditorium;
    @SerializedName("ShowId")
    private String showId;
    @SerializedName("TicketPrices")
    private List<TicketPrice> ticketPrices;


    public String getShowId() {
        return showId;
    }
    public List<TicketPrice> getTicketPrices() {
        return ticketPrices;
    }

    @Override
    public String toString() {
        return "ShowInfoResponse{" +
                "movie = '" + movie + '\'' +
                ",showDateTime = '" + showDateTime + '\'' +
                ",theatre = '" + theatre + '\'' +
                ",auditorium = '" + auditorium + '\'' +
                ",showId = '" + showId + '\'' +
                ",ticketPrices = '" + ticketPrices + '\'' +
                "}";
    }
}
