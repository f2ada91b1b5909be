/*
 * Gson model for the NFC card status reply, shaped like CardResponse but carrying a
 * SessionStatusInfo payload; it reaches showNfcCardInfo only with code "100".
 */
package app.card.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardStatusResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private SessionStatusInfo responseData;

    public SessionStatusInfo getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
