/*
 * Gson model for a user lookup reply: a response code kept as a string, unlike the int code in
 * ChargeSlotResponse, its description, and the found user's profile.
 */
package app.sendmoney.model;

import com.google.gson.annotations.SerializedName;
public class UserLookupResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * Stays null when the JSON has no ResponseData.
     */
    @SerializedName("ResponseData")
    private UserProfile responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public UserProfile getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public UserLookupResponse() {
    }
}
