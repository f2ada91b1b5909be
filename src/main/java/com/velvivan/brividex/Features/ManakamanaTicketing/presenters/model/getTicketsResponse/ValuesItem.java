/*
 * Holds one ticket line: passenger type and its description, price, trip type, passenger count and
 * trip price. Gson fills it from ticket list JSON through the @SerializedName keys. It is also a
 * Parcelable, so it can travel inside BookTicketsRequestEntity's ticket list.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValuesItem implements Parcelable {

    /**
     * This key is lowercase ("passengerCount"), while the other keys in this class are
     * capitalized. Gson matches keys case-sensitively.
     */
    @SerializedName("passengerCount")
    private String passengerCount;
    @SerializedName("PassengerType")
    private String passengerType;
    @SerializedName("Price")
    private String price;
    @SerializedName("TripType")
    private String tripType;
    @SerializedName("TripPrice")
    private String tripPrice;

    @SerializedName("PassengerTypeDesc")
    private String passengerTypeDesc;
    public String getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(String passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getPassengerType() {
        return passengerType;
    }


    public String getPassengerTypeDesc() {
        return passengerTypeDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getTripType() {
            return tripType;
        }

    public void setTripPrice(String tripPrice) {
        this.tripPrice = tripPrice;
    }

    public ValuesItem(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is passengerType, price, tripType, passengerCount, tripPrice,
     * passengerTypeDesc, which is not the declaration order. The Parcel constructor reads this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.passengerType);
        dest.writeString(this.price);
        dest.writeString(this.tripType);
        dest.writeString(this.passengerCount);
        dest.writeString(this.tripPrice);
        dest.writeString(this.passengerTypeDesc);
    }

    /**
     * Must mirror writeToParcel field by field. Reordering one side alone would put values into
     * the wrong fields.
     */
    public ValuesItem(Parcel in) {
        this.passengerType = in.readString();
        this.price = in.readString();
        this.tripType = in.readString();
        this.passengerCount = in.readString();
        this.tripPrice = in.readString();
        this.passengerTypeDesc = in.readString();
    }

    /**
     * Parcel.readList in BookTicketsRequestEntity finds this creator through ValuesItem's class
     * loader.
     */
    public static final Parcelable.Creator<ValuesItem> CREATOR = new Parcelable.Creator<ValuesItem>() {
        @Override
        public ValuesItem createFromParcel(Parcel source) {
            return new ValuesItem(source);
        }

        @Override
        public ValuesItem[] newArray(int size) {
            return new ValuesItem[size];
        }
    };
}
