/*
 * Gson model of an OTP verification reply. The msisdn and otp are deserialized but have no
 * getters, so callers see only the code and description.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerificationResponse {

    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("Otp")
    private String otp;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
