/*
 * Top-level body that PaymentEventHandler casts its response to and hands to
 * onUserDetailsResponse. Gson maps ResponseCode and ResponseDescription to strings and the
 * ResponseData object to AccountDetails.
 */
package app.wallet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pojo class to get the response from API.
 */
public class ApiResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("ResponseData")
    private AccountDetails responseData;

    public AccountDetails getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
