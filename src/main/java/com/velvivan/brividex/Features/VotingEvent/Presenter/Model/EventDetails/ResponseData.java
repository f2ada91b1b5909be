/*
 * Models the event-details payload. Gson maps the event's scalar fields and two nested lists,
 * contestants and vote packages, from the keys in @SerializedName, and getters return them.
 * Parcelable support writes the strings in a fixed order and puts a presence byte before each
 * list. That byte lets a null list and an empty list both survive a round trip unchanged. The
 * constructor and writeToParcel must change together.
 */
package com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseData implements Parcelable
{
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
     * Stays null when the JSON has no Contestants key. Callers of getContestants must handle null.
     */
    @SerializedName("Contestants")
    private List<ContestentsItem> contestants;

    @SerializedName("EventName")
    private String eventName;

    @SerializedName("VotePackages")
    private List<VotePackagesItem> votePackages;

    @SerializedName("EventCode")
    private String eventCode;

    public ResponseData() {}

    /**
     * Reads fields in the same order writeToParcel writes them. Before each list there is one flag
     * byte. 0x01 means a list follows, and anything else leaves the field null. For example, an
     * empty contestant list is written as 0x01 followed by an empty list, and reads back as an
     * empty ArrayList rather than null.
     */
    public ResponseData(Parcel in) {
        votingEndDateTime = in.readString();
        description = in.readString();
        address = in.readString();
        merchantCode = in.readString();
        isActive = in.readString();
        imageUrl = in.readString();
        currentTime = in.readString();
        votingStartDateTime = in.readString();
        if (in.readByte() == 0x01) {
            contestants = new ArrayList<>();
            // The ContestentsItem class loader is passed so the Parcel can resolve that class and
            // its CREATOR for each element.
            in.readList(contestants, ContestentsItem.class.getClassLoader());
        } else {
            contestants = null;
        }
        eventName = in.readString();
        // The vote package flag is read only after eventName, matching the write order, so the two
        // list flags sit in different positions in the stream.
        if (in.readByte() == 0x01) {
            votePackages = new ArrayList<>();
            in.readList(votePackages, VotePackagesItem.class.getClassLoader());
        } else {
            votePackages = null;
        }
        eventCode = in.readString();
    }

    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel in) {
            return new ResponseData(in);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };

    /**
     * Returns the internal list itself, not a copy. Any change a caller makes to it also changes
     * this object.
     */
    public List<ContestentsItem> getContestants() {
        return contestants;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public List<VotePackagesItem> getVotePackages() {
        return votePackages;
    }

    public String getVotingEndDateTime() {
        return votingEndDateTime;
    }

    public String getVotingStartDateTime() {
        return votingStartDateTime;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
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

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(votingEndDateTime);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(merchantCode);
        dest.writeString(isActive);
        dest.writeString(imageUrl);
        dest.writeString(currentTime);
        dest.writeString(votingStartDateTime);
        // The flag byte is written first so the reader knows whether to expect a list.
        if (contestants == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element through the Parcel's generic value writer. For these
            // Parcelable items, that records the class so the reader can use its CREATOR.
            dest.writeList(contestants);
        }
        dest.writeString(eventName);
        if (votePackages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(votePackages);
        }
        dest.writeString(eventCode);
    }
}
