/*
 * Envelope for voting details: response code, a VotingDetailsData payload and a description.
 * VotingPresenter.handleVotingDetails passes the whole object to VotingActivity.setVotingDetails
 * only for code "100", and passes null with the description for "101".
 */
package app.ticketing.model.voting.details;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;

public class VotingDetailsResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private VotingDetailsData responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public VotingDetailsData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * The printed label reads EventDetailsResponse, not the class name, so that text is what to
     * search for in logs.
     */
    @Override
    public String toString() {
        return "EventDetailsResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }

}
