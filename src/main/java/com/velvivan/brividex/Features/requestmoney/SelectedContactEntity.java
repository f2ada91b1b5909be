/*
 * Holds a selected contact's display name, photo URI and phone number, and implements Parcelable
 * so the object can be written into and rebuilt from a Parcel.
 */
package com.velvivan.brividex.Features.requestmoney;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class SelectedContactEntity implements Parcelable{

    public String displayName;
    public Uri photoUri;
    public String phoneNumber;

    public static final Parcelable.Creator<SelectedContactEntity> CREATOR
            = new Parcelable.Creator<SelectedContactEntity>() {
        public SelectedContactEntity createFromParcel(Parcel in) {
            return new SelectedContactEntity(in);
        }

        public SelectedContactEntity[] newArray(int size) {
            return new SelectedContactEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: name, then photo, then
        // phone.
        dest.writeString(this.displayName);
        dest.writeParcelable(this.photoUri, flags);
        dest.writeString(this.phoneNumber);
    }

    public SelectedContactEntity(){

    }

    public SelectedContactEntity(Parcel in) {
        this.displayName = in.readString();
        // Uri's class loader is passed so that readParcelable can rebuild the stored Uri.
        this.photoUri = in.readParcelable(Uri.class.getClassLoader());
        this.phoneNumber = in.readString();
    }
}
