/*
 * Holds the descriptive data for one movie, with every value kept as the raw JSON string under the
 * key named in its @SerializedName. Gson fills the private fields, and callers read a subset
 * through getters. releaseDate, name, productionYear and country can be reached only through
 * toString. MovieNowShowingResponse nests one of these under its MovieDetails key.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class MovieDetails {
    @SerializedName("Director")
    private String director;
    @SerializedName("Casts")
    private String casts;
    /**
     * The length is held as text, so a caller must parse it before any arithmetic; an absent key
     * leaves it null.
     */
    @SerializedName("LengthInMinutes")
    private String lengthInMinutes;
    @SerializedName("ReleaseDate")
    private String releaseDate;
    @SerializedName("Synopsis")
    private String synopsis;
    @SerializedName("Name")
    private String name;
    @SerializedName("ProductionYear")
    private String productionYear;
    @SerializedName("Language")
    private String language;
    /**
     * The rating is also text rather than a number, so comparing movies by rating means parsing it
     * first.
     */
    @SerializedName("ImdbRating")
    private String imdbRating;
    @SerializedName("Country")
    private String country;
    @SerializedName("Genre")
    private String genre;
    @SerializedName("PosterImageUrl")
    private String posterImageUrl;
    @SerializedName("BannerImageUrl")
    private String bannerImageUrl;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getCasts() {
        return casts;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getImdbRating() {
        return imdbRating;
    }

    public String getLanguage() {
        return language;
    }

    public String getLengthInMinutes() {
        return lengthInMinutes;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Lists every field, including those without getters, each wrapped in single quotes; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "MovieDetails{" +
                "director = '" + director + '\'' +
                ",casts = '" + casts + '\'' +
                ",lengthInMinutes = '" + lengthInMinutes + '\'' +
                ",releaseDate = '" + releaseDate + '\'' +
                ",synopsis = '" + synopsis + '\'' +
                ",name = '" + name + '\'' +
                ",productionYear = '" + productionYear + '\'' +
                ",language = '" + language + '\'' +
                ",imdbRating = '" + imdbRating + '\'' +
                ",country = '" + country + '\'' +
                ",genre = '" + genre + '\'' +
                ",posterImageUrl = '" + posterImageUrl + '\'' +
                ",bannerImageUrl = '" + bannerImageUrl + '\'' +
                "}";
    }
}
