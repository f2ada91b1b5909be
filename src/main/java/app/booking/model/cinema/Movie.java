/*
 * Carries a movie's id and name from the JSON keys MovieId and MovieName. Both are visible only
 * through toString, which ShowInfoResponse embeds in its own output.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class Movie {
    @SerializedName("MovieId")
    private String movieId;
    @SerializedName("MovieName")
    private String movieName;


    @Override
    public String toString() {
        return "Movie{" +
                "movieId = '" + movieId + '\'' +
                ",movieName = '" + movieName + '\'' +
                "}";
    }
}
