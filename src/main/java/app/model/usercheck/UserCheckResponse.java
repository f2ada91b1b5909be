/*
 * Gson model wrapping a UserCheckData payload together with the reply's code and description.
 */
package app.model.usercheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCheckResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    /**
     * Null if the reply omits ResponseData, so any caller of its getters has to handle that case.
     */
    @Expose
    @SerializedName("ResponseData")
    private UserCheckData responseData;

    public UserCheckData getResponseData() {
        return this.responseData;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }
}
