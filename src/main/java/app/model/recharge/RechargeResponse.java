/*
 * Wraps a recharge reply: ResponseCode and ResponseDescription, lowercase status and message keys,
 * and the details object under the key response, which getResponse returns, or null if that key is
 * absent.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("response")
    private RechargeDetails response;

    public RechargeDetails getResponse() {
        return response;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
