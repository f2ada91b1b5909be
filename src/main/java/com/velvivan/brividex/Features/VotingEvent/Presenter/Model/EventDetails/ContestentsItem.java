/*
 * Holds one contestant from an event-details response. Gson fills the private fields from the JSON
 * keys named in @SerializedName, getters expose them read-only, and Parcelable lets instances
 * travel inside a Bundle or Intent. All seven values are kept as strings, including age and the
 * active flag. The Parcel write order and read order must match field for field.
 */
package com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContestentsItem implements Parcelable
{
    @SerializedName("ContestantName")
    private String contestentName;

    @SerializedName("Description")
    private String description;

    @SerializedName("Address")
    private String address;

    /**
     * The active flag is kept as the raw string from the JSON. Nothing in this class interprets it
     * as a boolean.
     */
    @SerializedName("IsActive")
    private String isActive;

    @SerializedName("ContestantNo")
    private String contestentNo;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * Age is a string. Parse it before comparing or doing arithmetic.
     */
    @SerializedName("Age")
    private String age;

    /**
     * Creates an empty item with every field null, for Gson or for callers that do not start from
     * a Parcel.
     */
    public ContestentsItem() {}

    /**
     * Reads the strings in the exact order writeToParcel writes them. Swapping any two reads
     * silently puts values in the wrong fields. A null string written to the Parcel reads back as
     * null.
     */
    public ContestentsItem(Parcel in) {
        contestentName = in.readString();
        description = in.readString();
        address = in.readString();
        isActive = in.readString();
        contestentNo = in.readString();
        imageUrl = in.readString();
        age = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR when it rebuilds items from a Parcel,
     * including the items inside ResponseData's contestant list.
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

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getContestentName() {
        return contestentName;
    }

    public String getContestentNo() {
        return contestentNo;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsActive() {
        return isActive;
    }

    @Override
    public String toString() {
        return "ContestentsItem{" +
                "contestentName = '" + contestentName + '\'' +
                ",description = '" + description + '\'' +
                ",address = '" + address + '\'' +
                ",isActive = '" + isActive + '\'' +
                ",contestentNo = '" + contestentNo + '\'' +
                ",imageUrl = '" + imageUrl + '\'' +
                ",age = '" + age + '\'' +
                "}";
    }

    /**
     * Returns 0 because the item holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contestentName);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(isActive);
        dest.writeString(contestentNo);
        dest.writeString(imageUrl);
        dest.writeString(age);
    }
}
