/*
 * Gson model pairing a Link string with an ExtraText string, both read-only through getters.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferImage {

    @Expose
    @SerializedName("Link")
    private String link;
    @Expose
    @SerializedName("ExtraText")
    private String extraText;

    public String getExtraText() {
        return extraText;
    }

    public String getLink() {
        return link;
    }
}
