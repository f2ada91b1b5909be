/*
 * Wraps a rating reply whose ResponseData is parsed with the RateMerchantRequest mapping. The
 * data's keys must carry the same zero-width characters, or those fields stay null or 0.
 */
package app.model.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateMerchantResponse {
    @Expose

    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("ResponseData")
    private RateMerchantRequest responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public RateMerchantRequest getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
