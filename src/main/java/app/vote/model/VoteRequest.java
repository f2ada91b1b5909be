/*
 * Request body for casting a vote, built through setters and serialized by Gson under the
 * annotated keys. Only amount, contestant name, vote count and vote type have getters; PIN, event
 * code, contestant code, merchant code and msisdn can be set but not read back from Java.
 */
package app.vote.model;

import com.google.gson.annotations.SerializedName;

public class VoteRequest {

    @SerializedName("PIN")
    private String pin;

    @SerializedName("EventCode")
    private String eventCode;

    @SerializedName("ContestantCode")
    private String contestantCode;

    @SerializedName("ContestantName")
    private String contestantName;

    /**
     * Vote count and amount are Strings, so any numeric check or arithmetic on them has to happen
     * outside this class.
     */
    @SerializedName("TotalVote")
    private String totalVote;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("VoteType")
    private String voteType;

    @SerializedName("MerchantCode")
    private String merchantCode;

    @SerializedName("Msisdn")
    private String msisdn;

    public String getAmount() {
        return amount;
    }

    public String getContestantName() {
        return contestantName;
    }

    public String getTotalVote() {
        return totalVote;
    }

    public String getVoteType() {
        return voteType;
    }

    /**
     * Each setter stores the value as given, with no validation; a field left unset stays null,
     * and Gson by default leaves null fields out when serializing.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContestantCode(String contestantCode) {
        this.contestantCode = contestantCode;
    }

    public void setContestantName(String contestantName) {
        this.contestantName = contestantName;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTotalVote(String totalVote) {
        this.totalVote = totalVote;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }
}
