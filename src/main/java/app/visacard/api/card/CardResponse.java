/*
 * Gson envelope for the card status reply. handleCardResult treats ResponseCode "100" or "0" as
 * success, and ResponseData then holds the CardListData with cards, history and limit.
 */
package app.visacard.api.card;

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
    private CardListData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }


    public CardListData getResponseData() {
        return this.responseData;
    }


}
