/*
 * Data echoed back after a vote: MSISDN, contestant code and name, vote count, vote type, amount,
 * reference id and event code, all strings. Only the reference id has a getter; toString prints
 * every field for logging.
 */
package app.ticketing.model.voting.success;

import com.google.gson.annotations.SerializedName;

public class VoteResponseData {

    @SerializedName("Msisdn")
    private String msisdn;
    /**
     * The key is "Contestantcode" with a lowercase c, unlike the "ContestantCode" in
     * VotingRequest; Gson matches names case-sensitively, so changing either spelling changes
     * which value maps.
     */
    @SerializedName("Contestantcode")
    private String contestantCode;
    @SerializedName("ContestantName")
    private String contestantName;
    @SerializedName("TotalVote")
    private String totalVote;
    @SerializedName("VoteType")
    private String voteType;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("RefId")
    private String refId;
    @SerializedName("EventCode")
    private String eventCode;

    public String getRefId() {
        return refId;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "msisdn = '" + msisdn + '\'' +
                ",contestantcode = '" + contestantCode + '\'' +
                ",contestantName = '" + contestantName + '\'' +
                ",totalVote = '" + totalVote + '\'' +
                ",voteType = '" + voteType + '\'' +
                ",amount = '" + amount + '\'' +
                ",refId = '" + refId + '\'' +
                ",eventCode = '" + eventCode + '\'' +
                "}";
    }

}
