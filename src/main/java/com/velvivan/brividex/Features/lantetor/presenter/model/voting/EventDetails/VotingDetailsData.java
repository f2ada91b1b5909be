/*
 * Holds one voting event, with its times, codes and text kept as strings plus nested lists of
 * contestants and vote packages, filled by Gson from the SerializedName keys. It also crosses
 * Android Parcel boundaries: writeToParcel writes the strings and lists in a fixed order, and the
 * Parcel constructor reads them back in that same order. A null list comes back null rather than
 * empty, and nested items are rebuilt through their own Parcelable CREATOR.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VotingDetailsData implements Parcelable{

    @SerializedName("VotingEndDateTime")
	private String votingEndDateTime;

    @SerializedName("Description")
	private String description;

    @SerializedName("Address")
	private String address;

    @SerializedName("MerchantCode")
	private String merchantCode;

    @SerializedName("IsActive")
	private String isActive;

    @SerializedName("ImageUrl")
	private String imageUrl;

    @SerializedName("CurrentTime")
	private String currentTime;

    @SerializedName("VotingStartDateTime")
	private String votingStartDateTime;

    /**
     * Elements are parcelled as Parcelables, so ContestentsItem's own write and read order applies
     * inside this list.
     */
    @SerializedName("Contestants")
	private List<ContestentsItem> contestants;

    @SerializedName("EventName")
	private String eventName;

    @SerializedName("VotePackages")
	private List<VotePackagesItem> votePackages;

    @SerializedName("EventCode")
	private String eventCode;

	/**
	 * Used by Gson before it sets fields; a JSON object lacking a key leaves that field null,
	 * including either list.
	 */
	public VotingDetailsData() {}

	public List<ContestentsItem> getContestants(){
		return contestants;
	}

	public String getCurrentTime(){
		return currentTime;
	}

	public String getDescription(){
		return description;
	}

	public String getEventCode(){
		return eventCode;
	}

	public String getEventName(){
		return eventName;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public String getMerchantCode(){
		return merchantCode;
	}

	public List<VotePackagesItem> getVotePackages(){
		return votePackages;
	}

	public String getVotingEndDateTime(){
		return votingEndDateTime;
	}

	public String getVotingStartDateTime(){
		return votingStartDateTime;
	}


	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"votingEndDateTime = '" + votingEndDateTime + '\'' +
			",description = '" + description + '\'' + 
			",address = '" + address + '\'' + 
			",merchantCode = '" + merchantCode + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",imageUrl = '" + imageUrl + '\'' + 
			",currentTime = '" + currentTime + '\'' + 
			",votingStartDateTime = '" + votingStartDateTime + '\'' + 
			",contestents = '" + contestants + '\'' + 
			",eventName = '" + eventName + '\'' + 
			",votePackages = '" + votePackages + '\'' + 
			",eventCode = '" + eventCode + '\'' + 
			"}";
		}

	public static final Creator<VotingDetailsData> CREATOR = new Creator<VotingDetailsData>() {
		@Override
		public VotingDetailsData createFromParcel(Parcel in) {
			return new VotingDetailsData(in);
		}

		@Override
		public VotingDetailsData[] newArray(int size) {
			return new VotingDetailsData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(votingEndDateTime);
		parcel.writeString(description);
		parcel.writeString(address);
		parcel.writeString(merchantCode);
		parcel.writeString(isActive);
		parcel.writeString(imageUrl);
		parcel.writeString(currentTime);
		parcel.writeString(votingStartDateTime);
		// Each list is preceded by a presence flag
		if (contestants == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			// writeList writes the element count and then each element, so an empty list still
			// writes a flag of 1 and is read back as an empty list.
			parcel.writeList(contestants);
		}
		parcel.writeString(eventName);
		if (votePackages == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeList(votePackages);
		}
		parcel.writeString(eventCode);
	}

	/**
	 * Mirrors writeToParcel step for step: eight strings, the contestants flag and list,
	 * eventName, the votePackages flag and list, then eventCode. Any mismatch shifts every later
	 * read.
	 */
	public VotingDetailsData(Parcel in) {
		votingEndDateTime = in.readString();
		description = in.readString();
		address = in.readString();
		merchantCode = in.readString();
		isActive = in.readString();
		imageUrl = in.readString();
		currentTime = in.readString();
		votingStartDateTime = in.readString();
		// A flag of 1 means a list follows. Passing ContestentsItem's class loader lets the Parcel
		// find that class to rebuild each item. Any other flag value leaves the field null and
		// reads nothing more for it.
		if (in.readByte() == 1) {
			contestants = new ArrayList<>();
			in.readList(contestants, ContestentsItem.class.getClassLoader());
		} else {
			contestants = null;
		}
		eventName = in.readString();
		if (in.readByte() == 1) {
			votePackages = new ArrayList<>();
			in.readList(votePackages, VotePackagesItem.class.getClassLoader());
		} else {
			votePackages = null;
			}
		eventCode = in.readString();
		}

}
