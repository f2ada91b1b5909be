/*
 * Carries a theatre's id and name from the JSON keys TheatreId and TheatreName. Both are visible
 * only through toString, which ShowInfoResponse embeds.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class Theatre {

    @SerializedName("TheatreId")
    private String theatreId;
    @SerializedName("TheatreName")
    private String theatreName;


    @Override
    public String toString() {
        return "Theatre{" +
                "theatreId = '" + theatreId + '\'' +
                ",theatreName = '" + theatreName + '\'' +
                "}";
    }
}
