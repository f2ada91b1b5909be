/*
 * Envelope for a vote submission reply: code, description and VoteResponseData.
 * VotingPresenter.handleVoteSuccess hands the whole object to VotingActivity.processVoteResult
 * only when ResponseCode equals "100", ignoring case.
 */
package app.ticketing.model.voting.success;

import com.google.gson.annotations.SerializedName;

public class VoteSuccessResponse {

    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseData")
    private VoteResponseData responseData;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public VoteResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * The nested data is printed inside quotes through VoteResponseData's own toString.
     */
    @Override
    public String toString() {
        return "VoteSuccessResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }

}
