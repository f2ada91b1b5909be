/*
 * Gson holder for the single Url string inside the ResponseData of UrlResponse.
 */
package app.visacard.api.url;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlHolder {

    @SerializedName("Url")
    @Expose
    private String url;

    public String getUrl() {
        return this.url;
    }
}
