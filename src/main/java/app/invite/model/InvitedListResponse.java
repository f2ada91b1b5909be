/*
 * Gson model of the invited-friends reply: the list of InvitedFriend entries, totals for invites,
 * pending, rewarded and reward points, and the response code and description. Only the list, the
 * code and the total reward points have getters, while toString writes out every field.
 */
package app.invite.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util.AppUtils;

public class InvitedListResponse {

    @SerializedName("InviteList")
    private List<InvitedFriend> inviteList;

    @SerializedName("TotalInvite")
    private String totalInvite;

    @SerializedName("TotalPending")
    private String totalPending;

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("TotalRewardPoint")
    private String totalRewardPoint;

    @SerializedName("TotalRewarded")
    private String totalRewarded;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public List<InvitedFriend> getInviteList() {
        return inviteList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getTotalRewardPoint() {
        return totalRewardPoint;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and fields are joined by commas with no space; a
        // totalInvite of "5" appends ",totalInvite = '5'", and a null field appends 'null'.
        StringBuilder sb = AppUtils.newStringBuilder("InvitedListResponse{inviteList = '");
        sb.append(inviteList).append('\'');
        sb.append(",totalInvite = '").append(totalInvite).append('\'');
        sb.append(",totalPending = '").append(totalPending).append('\'');
        sb.append(",responseCode = '").append(responseCode).append('\'');
        sb.append(",totalRewardPoint = '").append(totalRewardPoint).append('\'');
        sb.append(",totalRewarded = '").append(totalRewarded).append('\'');
        sb.append(",responseDescription = '").append(responseDescription).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
