/*
 * Holds one contestant's details, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and lets the object travel through an Android Parcel. writeToParcel and the Parcel
 * constructor move the same seven strings in one fixed order. A Parcel stores values by position,
 * not by name, so both sides must be changed together.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContestentsItem implements Parcelable{

	@SerializedName("ContestantName")
	private String contestantName;

	@SerializedName("ContestantNo")
	private String contestantNo;

	@SerializedName("IsActive")
	private String isActive;

	@SerializedName("Description")
	private String description;

	@SerializedName("Address")
	private String address;

	@SerializedName("ImageUrl")
	private String imageUrl;

	@SerializedName("Age")
	private String age;

	/**
	 * Gson can build the object through this constructor and then set fields by reflection; any
	 * field whose key is absent from the JSON stays null.
	 */
	public ContestentsItem() {}

	public String getAddress(){
		return address;
	}

	public String getAge(){
		return age;
	}

	public String getContestantName(){
		return contestantName;
	}

	public String getContestantNo(){
		return contestantNo;
	}

	public String getDescription(){
		return description;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public String getIsActive(){
		return isActive;
	}

	@Override
 	public String toString(){
		return "ContestentsItem{" +
			"contestentName = '" + contestantName + '\'' +
			",description = '" + description + '\'' +
			",address = '" + address + '\'' +
			",isActive = '" + isActive + '\'' +
			",contestentNo = '" + contestantNo + '\'' +
			",imageUrl = '" + imageUrl + '\'' +
			",age = '" + age + '\'' +
			"}";
		}

	/**
	 * Android uses CREATOR to rebuild items from a Parcel; createFromParcel hands off to the
	 * Parcel constructor, and newArray gives typed arrays of the requested size.
	 */
	public static final Creator<ContestentsItem> CREATOR = new Creator<ContestentsItem>() {
		@Override
		public ContestentsItem createFromParcel(Parcel in) {
			return new ContestentsItem(in);
		}

		@Override
		public ContestentsItem[] newArray(int size) {
			return new ContestentsItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order here is name, description, address, isActive, contestantNo, imageUrl,
		// age; it is not the declaration order. Swapping two lines on one side only would put
		// values into the wrong fields on read.
		parcel.writeString(contestantName);
		parcel.writeString(description);
		parcel.writeString(address);
		parcel.writeString(isActive);
		parcel.writeString(contestantNo);
		parcel.writeString(imageUrl);
		parcel.writeString(age);
	}

	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them; readString returns
	 * null where a null was written, so null fields survive the round trip.
	 */
	public ContestentsItem(Parcel in) {
		contestantName = in.readString();
		description = in.readString();
		address = in.readString();
		isActive = in.readString();
		contestantNo = in.readString();
		imageUrl = in.readString();
		age = in.readString();
	}
}
