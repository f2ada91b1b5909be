/*
 * Gson holder for one Url string, shared by UrlDataResponse and NestedUrlResponse.
 */
package app.visacard.api.urldata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlData {

    @SerializedName("Url")
    @Expose
    private String url;

    public String getUrl() {
        return this.url;
    }
}
