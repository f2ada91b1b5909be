/*
 * Represents one theatre showing a movie: its id, name, logo and address, and the auditoriums that
 * hold its shows. It is the middle level of MovieNowShowingResponse's nesting, which runs from the
 * theatre list to the auditorium list to the show list.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TheatreListItem {

    @SerializedName("TheatreId")
    private String theatreId;
    @SerializedName("TheatreName")
    private String theatreName;
    @SerializedName("TheatreLogo")
    private String theatreLogo;
    @SerializedName("TheatreAddress")
    private String theatreAddress;
    @SerializedName("AuditoriumList")
    private List<AuditoriumListItem> auditoriumList;

    public List<AuditoriumListItem> getAuditoriumList() {
        return auditoriumList;
    }

    public String getTheatreAddress() {
        return theatreAddress;
    }

    public String getTheatreId() {
        return theatreId;
    }

    public String getTheatreLogo() {
        return theatreLogo;
    }

    public String getTheatreName() {
        return theatreName;
    }

    /**
     * Leaves theatreLogo and theatreAddress out of the output. It prints only the id, the name and
     * the nested auditorium list, using each item's own toString.
     */
    @Override
    public String toString() {
        return "TheatreListItem{" +
                "theatreId = '" + theatreId + '\'' +
                ",theatreName = '" + theatreName + '\'' +
                ",auditoriumList = '" + auditoriumList  + '\'' +
                "}";
    }
}
