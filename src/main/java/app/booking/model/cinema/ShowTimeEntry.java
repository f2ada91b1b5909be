/*
 * Holds one show entry that Gson fills from the ShowTime, TheatreApi and ShowId JSON keys, and
 * lets callers overwrite those three values afterwards through the setters.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class ShowTimeEntry {
    @SerializedName("ShowTime")
    private String showTime;

    @SerializedName("TheatreApi")
    private String theatreApi;


    @SerializedName("ShowId")
    private String showId;


	/**
	 * Unlike the other fields, label has no SerializedName annotation and no getter or setter, so
	 * callers read and write it directly.
	 */
	public String label;


    public String getShowId() {
        return showId;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getTheatreApi() {
        return theatreApi;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
    public void setTheatreApi(String theatreApi) {
        this.theatreApi = theatreApi;
    }
}
