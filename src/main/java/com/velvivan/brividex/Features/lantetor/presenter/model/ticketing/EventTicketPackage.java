/*
 * Holds one ticket package of an event, filled by Gson from the annotated keys, and moves it
 * through a Parcel. writeToParcel writes the six strings in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR
 * rebuilds instances, including each element when LanteTorDetails reads its package list. Only
 * four fields have getters; eventCode and status are carried through the parcel but have no
 * accessor here.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.ticketing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ticket package parsed by Gson from the event detail response. Price, counts and status are all
 * kept as the raw strings received. It is Parcelable so it can be carried inside the package list
 * of LanteTorDetails.
 */
public class EventTicketPackage implements Parcelable {
    @Expose
    @SerializedName("EventCode")
    private String eventCode;
    @Expose
    @SerializedName("PackageType")
    private String packageType;
    @Expose
    @SerializedName("Price")
    private String price;
    @Expose
    @SerializedName("AvailableCount")
    private String availableCount;
    @Expose
    @SerializedName("TxnPrice")
    private String txnPrice;
    @Expose
    @SerializedName("Status")
    private String status;

    public static final Creator<EventTicketPackage> CREATOR = new Creator<EventTicketPackage>() {
        @Override
        public EventTicketPackage createFromParcel(Parcel in) {
            return new EventTicketPackage(in);
        }

        @Override
        public EventTicketPackage[] newArray(int size) {
            return new EventTicketPackage[size];
        }
    };

    public String getAvailableCount() {
        return availableCount;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPrice() {
        return price;
    }

    public String getTxnPrice() {
        return txnPrice;
    }

    /**
     * Reads must follow writeToParcel exactly; swapping two reads would put, say, the price into
     * packageType.
     */
    public EventTicketPackage(Parcel in) {
        eventCode = in.readString();
        packageType = in.readString();
        price = in.readString();
        availableCount = in.readString();
        txnPrice=in.readString();
        status=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventCode);
        dest.writeString(packageType);
        dest.writeString(price);
        dest.writeString(availableCount);
        dest.writeString(txnPrice);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
