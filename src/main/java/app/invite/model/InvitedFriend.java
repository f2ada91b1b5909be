/*
 * Gson model of one invited friend from the invite list reply, with name, number, transaction id,
 * channel, reward points, reward date and status all kept as strings. Transaction id and channel
 * have no getters.
 */
package app.invite.model;

import com.google.gson.annotations.SerializedName;

public class InvitedFriend {

    @SerializedName("FriendName")
    private String friendName;

    @SerializedName("FriendNumber")
    private String friendNumber;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("Channel")
    private String channel;

    /**
     * Reward points arrive as a string, so any arithmetic needs parsing first.
     */
    @SerializedName("RewardPoint")
    private String rewardPoint;

    @SerializedName("RewardDate")
    private String rewardDate;

    @SerializedName("Status")
    private String status;

    public String getFriendName() {
        return friendName;
    }

    public String getFriendNumber() {
        return friendNumber;
    }

    public String getRewardDate() {
        return rewardDate;
    }

    public String getRewardPoint() {
        return rewardPoint;
    }

    public String getStatus() {
        return status;
    }
}
