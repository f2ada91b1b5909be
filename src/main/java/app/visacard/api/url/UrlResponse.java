/*
 * Gson envelope that returns a Url wrapped in a UrlHolder. handleUrlDataResult forwards the whole
 * response on success, so a listener reading getResponseData().getUrl() must first check the
 * holder for null.
 */
package app.visacard.api.url;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlResponse {

    @SerializedName("ResponseData")
    @Expose
    private UrlHolder responseData;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    public UrlHolder getResponseData() {
        return this.responseData;
    }

    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }
}
