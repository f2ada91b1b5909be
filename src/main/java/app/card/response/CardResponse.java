/*
 * Gson model for the card info reply: a response code, a description and a CardStatusInfo payload;
 * the dashboard presenter treats code "100" as success.
 */
package app.card.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private CardStatusInfo responseData;

    public CardStatusInfo getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
