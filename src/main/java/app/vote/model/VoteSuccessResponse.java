package app.vote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the vote submission reply, pairing a code and description with a VoteData
 * payload under ResponseData.
 */
public class VoteSuccessResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private VoteData responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public VoteData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        // responseData is concatenated, so VoteData's own toString is nested here; if the payload
        // was absent it prints as 'null'.
        return "VoteSuccessResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
