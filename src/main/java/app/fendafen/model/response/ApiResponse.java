/*
 * Gson envelope holding a response code, a description and a ResponseData member that is parsed
 * into a FendafenCustomerResponse. It has only getters, so its values come from deserialization.
 */
package app.fendafen.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("ResponseData")
    private FendafenCustomerResponse responseData;

    public FendafenCustomerResponse getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
