/*
 * Gson model for the account-details reply, wrapping an InsuranceDetailsResponse with a response
 * code and description.
 */
package app.insurance.response;

import com.google.gson.annotations.SerializedName;

public class FetchDetailsResponse {
    @SerializedName("Response")
    private InsuranceDetailsResponse response;
    /**
     * Because this field is an int, a reply that lacks ResponseCode leaves it at 0 rather than
     * null.
     */
    @SerializedName("ResponseCode")
    private int responseCode;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * Returns null when the reply has no Response object, so callers should check before reading
     * the lists.
     */
    public InsuranceDetailsResponse getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        return "FetchDetailsResponse{" +
                "response = '" + response + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
