/*
 * Wraps a plan reply: a response code and description, a message, a numeric status and the
 * PlanInfo payload. Only the code, the description and the payload have getters.
 */
package app.booking.model.plan;

import com.google.gson.annotations.SerializedName;

public class PlanResponse {
    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;


    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
    @SerializedName("payload")
    private PlanInfo payload;

    @SerializedName("message")
    private String message;

    /**
     * A primitive, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;

    public PlanInfo getPayload() {
        return payload;
    }
}
