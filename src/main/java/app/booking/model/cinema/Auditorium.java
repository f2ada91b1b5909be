/*
 * Holds an auditorium's name and id as read from the JSON keys AuditoriumName and AuditoriumId. It
 * has no getters, so its values can be read only through toString.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class Auditorium {
    @SerializedName("AuditoriumName")
    private String auditoriumName;
    @SerializedName("AuditoriumId")
    private String auditoriumId;


    @Override
    public String toString() {
        return "Auditorium{" +
                "auditoriumName = '" + auditoriumName + '\'' +
                ",auditoriumId = '" + auditoriumId + '\'' +
                "}";
    }
}
