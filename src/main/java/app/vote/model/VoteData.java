/*
 * Gson-mapped payload describing a recorded vote, with every field held as a String; only the
 * reference id has a getter, and the rest appear only through toString.
 */
package app.vote.model;

import com.google.gson.annotations.SerializedName;

public class VoteData {

    @SerializedName("Msisdn")
    private String msisdn;

    /**
     * The JSON key is Contestantcode with a lowercase c, unlike ContestantCode in VoteRequest;
     * Gson matches keys exactly, so the spelling must match the reply.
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
        // The label reads ResponseData rather than VoteData, and a missing field prints as 'null'
        // inside its quotes.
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
