/*
 * Models a reply envelope that Gson fills from the JSON keys ResponseCode, ResponseData and
 * ResponseDescription, with the payload parsed as a UrlHolder.
 */
package app.event.response;

import app.visacard.api.url.UrlHolder;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("ResponseCode")
    private String responseCode;

    /**
     * There are no setters, so this stays null unless the JSON carries ResponseData.
     */
    @SerializedName("ResponseData")
    private UrlHolder responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public UrlHolder getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
