/*
 * Holds one vote package's details, filled by Gson from the keys in the SerializedName
 * annotations, and lets the object travel through an Android Parcel. All five values are kept as
 * strings, so any arithmetic on amount or totalVote needs the caller to parse them first. The
 * parcel write and read sides share one field order.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VotePackagesItem implements Parcelable{

    @SerializedName("TotalVote")
	private String totalVote;

    @SerializedName("VoteType")
	private String voteType;

    @SerializedName("IsActive")
	private String isActive;

    @SerializedName("Amount")
	private String amount;

    @SerializedName("Description")
	private String description;

	/**
	 * Gson can create the object here before setting its fields; fields missing from the JSON stay
	 * null.
	 */
	public VotePackagesItem() {}

	public String getAmount(){
		return amount;
	}

	public String getDescription(){
		return description;
	}

	public String getIsActive(){
		return isActive;
	}

	public String getTotalVote(){
		return totalVote;
	}

	public String getVoteType(){
		return voteType;
	}

	@Override
 	public String toString(){
		return
			"VotePackagesItem{" + 
			"description = '" + description + '\'' +
			",totalVote = '" + totalVote + '\'' +
			",voteType = '" + voteType + '\'' +
			",isActive = '" + isActive + '\'' +
			",amount = '" + amount + '\'' +
			"}";
		}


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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The order is description, totalVote, voteType, isActive, amount, which differs from the
		// declaration order. The Parcel constructor must read in this same order, since a mismatch
		// assigns values to the wrong fields.
		parcel.writeString(description);
		parcel.writeString(totalVote);
		parcel.writeString(voteType);
		parcel.writeString(isActive);
		parcel.writeString(amount);
	}

	public VotePackagesItem(Parcel in) {
		description = in.readString();
		totalVote = in.readString();
		voteType = in.readString();
		isActive = in.readString();
		amount = in.readString();
	}
}
