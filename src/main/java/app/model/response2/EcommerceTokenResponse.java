package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a token reply. Besides the token it carries a code, message, timestamp, success
 * flag and status, but only the code, message and token have getters.
 */
public class EcommerceTokenResponse {

    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;

    @Expose
    @SerializedName("ResponseMsg")
    private String responseMsg;

    @Expose
    @SerializedName("ResponseTimeStamp")
    private String responseTimeStamp;

    /**
     * Read from the JSON boolean and defaults to false when absent. It has no getter, so toString
     * is its only outlet.
     */
    @Expose
    @SerializedName("Success")
    private boolean success;

    @Expose
    @SerializedName("ResponseStatus")
    private String responseStatus;

    @Expose
    @SerializedName("Token")
    private String token;

    public String getToken(){
        return token;
    }

    public int getResponseCode(){
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    @Override
    public String toString() {
        // Prints every field and puts the token under the label body, so anything that logs this
        // string also logs the token.
        return "EcommerceTokenResponse{" +
                "responseCode=" + responseCode +
                ", responseMsg='" + responseMsg + '\'' +
                ", responseTimeStamp='" + responseTimeStamp + '\'' +
                ", success=" + success +
                ", responseStatus='" + responseStatus + '\'' +
                ", body='" + token + '\'' +
                '}';
    }
}
