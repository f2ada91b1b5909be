/*
 * Gson model wrapping a VerifyOtpData payload together with the reply's code and description.
 */
package app.model.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    /**
     * Null if the reply omits ResponseData, so callers of its getters have to handle that case.
     */
    @Expose
    @SerializedName("ResponseData")
    private VerifyOtpData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public VerifyOtpData getResponseData() {
        return this.responseData;
    }
}
