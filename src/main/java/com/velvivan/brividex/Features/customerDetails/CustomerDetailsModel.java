/*
 * Holds the data for one customer details row and lets it travel through a Parcel. writeToParcel
 * and the Parcel constructor, reached through CREATOR, must handle the fields in the same order,
 * or a round trip restores them into the wrong fields.
 */
package com.velvivan.brividex.Features.customerDetails;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CustomerDetailsModel implements Parcelable {

    public int iconRes;
    public boolean useVectorIcon;
    public String title;
    public String details;
    public String subtitle;

    public String valueText;

    public CustomerDetailsModel() {
    }

    public CustomerDetailsModel(int iconRes, boolean useVectorIcon, String title, String details, String subtitle, String valueText) {
        this.iconRes = iconRes;
        this.useVectorIcon = useVectorIcon;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
        this.valueText = valueText;
    }

    /**
     * Reads in the order writeToParcel writes: iconRes, flag, title, valueText, details, subtitle;
     * valueText comes before details here, unlike in the other constructor.
     */
    public CustomerDetailsModel(Parcel in) {
        iconRes = in.readInt();
        // Any nonzero byte is read as true; writeToParcel only writes 1 or 0.
        useVectorIcon = in.readByte() != 0;
        title = in.readString();
        valueText = in.readString();
        details = in.readString();
        subtitle = in.readString();
    }

    public static final Parcelable.Creator<CustomerDetailsModel> CREATOR = new Parcelable.Creator<CustomerDetailsModel>() {
        @NonNull
        @Override
        public CustomerDetailsModel createFromParcel(Parcel in) {
            return new CustomerDetailsModel(in);
        }

        @NonNull
        @Override
        public CustomerDetailsModel[] newArray(int size) {
            return new CustomerDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(iconRes);
        parcel.writeByte((byte) (useVectorIcon ? 1 : 0));
        parcel.writeString(title);
        parcel.writeString(valueText);
        parcel.writeString(details);
        parcel.writeString(subtitle);
    }
}
