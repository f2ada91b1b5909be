/*
 * Describes one theatre entry: name, image link, page link, code and remarks, all as JSON strings.
 * Every field except theatreCode has a getter, and toString prints every field except remarks.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class TheatreListResponse {
    @SerializedName("TheatreName")
    private String theatreName;
    @SerializedName("TheatreImageUrl")
    private String theatreImageUrl;
    @SerializedName("TheatreCode")
    private String theatreCode;
    @SerializedName("TheatreUrl")
    private String theatreUrl;
    @SerializedName("Remarks")
    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public String getTheatreImageUrl() {
        return theatreImageUrl;
    }

    public String getTheatreName() {
        return theatreName;
    }

    public String getTheatreUrl() {
        return theatreUrl;
    }

    /**
     * Prints the name, image link, code and link, leaving out remarks.
     */
    @Override
    public String toString() {
        return "TheatreListResponse{" +
                "theatreName = '" + theatreName + '\'' +
                ",theatreImageUrl = '" + theatreImageUrl + '\'' +
                ",theatreCode = '" + theatreCode + '\'' +
                ",theatreUrl = '" + theatreUrl + '\'' +
                "}";
    }
}
