/*
 * Carries an event code, package type and price as public fields, set either through the
 * three-argument constructor or rebuilt from a Parcel. writeToParcel and the Parcel constructor
 * both use the order eventCode, packageType, price, so a change to one side must be made on the
 * other.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.ticketing;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTicketPackageEntity implements Parcelable {
    public String eventCode;

    public String packageType;

    public String price;


    public EventTicketPackageEntity(String eventCode, String packageType, String price) {
        this.eventCode = eventCode;
        this.packageType = packageType;
        this.price = price;
    }

    public static final Parcelable.Creator<EventTicketPackageEntity> CREATOR = new Parcelable.Creator<EventTicketPackageEntity>() {
        @Override
        public EventTicketPackageEntity createFromParcel(Parcel in) {
            return new EventTicketPackageEntity(in);
        }

        @Override
        public EventTicketPackageEntity[] newArray(int size) {
            return new EventTicketPackageEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventCode);
        dest.writeString(packageType);
        dest.writeString(price);
    }

    /**
     * Read order must mirror writeToParcel; a null string written there comes back as null here.
     */
    public EventTicketPackageEntity(Parcel in) {
        eventCode = in.readString();
        packageType = in.readString();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
