package app.booking.model.cinema;

/**
 * One show of a movie in one auditorium, as stored in the "Auditorium" table.
 */
public class ShowEntry {
    public String movieId;
    public String hallId;
    public String auditoriumId;
    public String auditoriumName;
    public String showId;
    public String showTime;
    public String showDate;
    public String theatreApi;
}
