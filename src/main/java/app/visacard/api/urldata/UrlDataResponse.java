/*
 * Gson envelope for card-detail URL replies. On code "100" or "0", handleUrlResult passes only
 * getResponseData() to the listener, so a missing ResponseData arrives there as a null UrlData.
 */
package app.visacard.api.urldata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlDataResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private UrlData responseData;


    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }


    public UrlData getResponseData() {
        return this.responseData;
    }
}
