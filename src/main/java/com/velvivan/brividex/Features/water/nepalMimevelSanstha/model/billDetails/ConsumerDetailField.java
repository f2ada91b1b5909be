/*
 * Holds one consumer's record as read from JSON through the keys in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the four strings in the same order: consumerId,
 * consumerName, address, areaCode. This order differs from the order the fields are declared in.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerDetailField implements Parcelable {

    @SerializedName("addressField")
    @Expose
    private String address;

    @SerializedName("areaCodeField")
    @Expose
    private String areaCode;

    @SerializedName("consumerIDField")
    @Expose
    private String consumerId;

    @SerializedName("consumerNameField")
    @Expose
    private String consumerName;

    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side would put each
     * string into the wrong field.
     */
    public ConsumerDetailField(Parcel in) {
        consumerId = in.readString();
        consumerName = in.readString();
        address = in.readString();
        areaCode = in.readString();
    }

    /**
     * Parcel readers such as getParcelable and readValue rebuild instances through this creator.
     */
    public static final Creator<ConsumerDetailField> CREATOR = new Creator<ConsumerDetailField>() {
        @Override
        public ConsumerDetailField createFromParcel(Parcel in) {
            return new ConsumerDetailField(in);
        }

        @Override
        public ConsumerDetailField[] newArray(int size) {
            return new ConsumerDetailField[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(consumerId);
        dest.writeString(consumerName);
        dest.writeString(address);
        dest.writeString(areaCode);
    }
}
