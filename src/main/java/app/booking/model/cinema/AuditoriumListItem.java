package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An auditorium together with its shows, as nested under a theatre entry.
 */
public class AuditoriumListItem {
    @SerializedName("AuditoriumName")
    private String auditoriumName;
    @SerializedName("AuditoriumId")
    private String auditoriumId;

    /**
     * Null if ShowListList is absent. ShowTimeEntry has no toString override, so toString prints each
     * entry as a class name and hash.
     */
    @SerializedName("ShowListList")
    private List<ShowTimeEntry> showListList;


    public String getAuditoriumId() {
        return auditoriumId;
    }

    public String getAuditoriumName() {
        return auditoriumName;
    }


    public List<ShowTimeEntry> getShowListList() {
        return showListList;
    }

    @Override
    public String toString() {
        return "AuditoriumListItem{" +
                "auditoriumName = '" + auditoriumName + '\'' +
                ",auditoriumId = '" + auditoriumId + '\'' +
                ",showListList = '" + showListList + '\'' +
                "}";
    }
}
