/*
 * Describes one purchasable vote package inside ResponseData. Gson fills its five string fields
 * from the JSON keys, getters return them, and Parcelable lets the package travel in a Bundle. The
 * Parcel order is the same in both directions.
 */
package com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VotePackagesItem implements Parcelable
{
    @SerializedName("Description")
    private String description;

    /**
     * Vote count and amount are strings, not numbers. Parse them before any arithmetic or
     * comparison.
     */
    @SerializedName("TotalVote")
    private String totalVote;

    @SerializedName("VoteType")
    private String voteType;

    @SerializedName("IsActive")
    private String isActive;

    @SerializedName("Amount")
    private String amount;

    /**
     * Creates an empty package with every field null.
     */
    public VotePackagesItem() {}

    /**
     * The read order must match writeToParcel exactly: description, totalVote, voteType, isActive,
     * amount.
     */
    public VotePackagesItem(Parcel in) {
        description = in.readString();
        totalVote = in.readString();
        voteType = in.readString();
        isActive = in.readString();
        amount = in.readString();
    }

    /**
     * ResponseData's readList relies on this public static CREATOR to rebuild each package in its
     * list.
     */
    public static final Creator<VotePackagesItem> CREATOR = new Creator<VotePackagesItem>() {
        @Override
        public VotePackagesItem createFromParcel(Parcel in) {
            return new VotePackagesItem(in);
        }

        @Override
        public VotePackagesItem[] newArray(int size) {
            return new VotePackagesItem[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getTotalVote() {
        return totalVote;
    }

    public String getVoteType() {
        return voteType;
    }

    @Override
    public String toString() {
        return "VotePackagesItem{" +
                "description = '" + description + '\'' +
                ",totalVote = '" + totalVote + '\'' +
                ",voteType = '" + voteType + '\'' +
                ",isActive = '" + isActive + '\'' +
                ",amount = '" + amount + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order without changing the Parcel constructor shifts every later value into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(totalVote);
        dest.writeString(voteType);
        dest.writeString(isActive);
        dest.writeString(amount);
    }
}
