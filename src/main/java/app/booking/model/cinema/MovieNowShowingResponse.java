/*
 * Models the now-showing answer for one movie: its id and name, its details, and a list of
 * theatres. Each theatre nests auditoriums, and each auditorium nests its shows. Gson fills the
 * instance fields, and one process-wide copy can be parked in the public static field instance.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieNowShowingResponse {

    @SerializedName("MovieId")
    private String movieId;
    @SerializedName("MovieName")
    private String movieName;
    @SerializedName("TheatreList")
    private List<TheatreListItem> theatreList;
    @SerializedName("MovieDetails")
    private MovieDetails movieDetails;


    public static MovieNowShowingResponse instance = null;


    /**
     * Returns whatever the static field holds, which is null until some code assigns it; both
     * branches therefore yield the field's current value.
     */
    public static MovieNowShowingResponse getInstance() {
        if (MovieNowShowingResponse.instance != null) {
            return MovieNowShowingResponse.instance;
        } else {
            return null;
        }
    }


    public String getMovieName() {
        return movieName;
    }

    public List<TheatreListItem> getTheatreList() {
        return theatreList;
    }


    public MovieDetails getMovieDetails() {
        return movieDetails;
    }

    public String getMovieId() {
        return movieId;
    }

    @Override
    public String toString() {
        return "MovieNowShowingResponse{" +
                "movieId = '" + movieId + '\'' +
                ",movieName = '" + movieName + '\'' +
                ",theatreList = '" + theatreList +  '\'' +
                ",movieDetails = '" + movieDetails + '\'' +
                "}";
    }
}
