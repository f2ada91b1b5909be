/*
 * Gson model for replies that carry only a status: a ResponseCode, where "100" or "0" counts as
 * success in CardPresenter, and a ResponseDescription.
 */
package app.visacard.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }

}
