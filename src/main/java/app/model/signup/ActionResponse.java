/*
 * Gson model for an API reply whose ResponseData object maps to SignUpData, next to the reply code
 * and description.
 */
package app.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    /**
     * Gson leaves this null when the reply has no ResponseData key.
     */
    @Expose
    @SerializedName("ResponseData")
    private SignUpData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public SignUpData getResponseData() {
        return this.responseData;
    }
}
