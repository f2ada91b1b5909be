/*
 * Holds three usage flags, "ATM", "ECOM" and "POS", parsed by Gson from JSON and parcelable
 * between Android components. The setters change the flags in place. Because
 * VisaCardConfig.getPreferences returns this same object, changes are visible through the owning
 * config. Both writeToParcel and the Parcel constructor use the order ecom, atm, pos.
 */
package com.velvivan.brividex.Features.visaCard.model.virtualCardList;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisaCardPreferences implements Parcelable {
    public static final Parcelable.Creator<VisaCardPreferences> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new VisaCardPreferences(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new VisaCardPreferences[size];
        }
    };
    @Expose
    @SerializedName("ATM")
    private boolean atm;

    @Expose
    @SerializedName("ECOM")
    private boolean ecom;

    @Expose
    @SerializedName("POS")
    private boolean pos;

    /**
     * The read order must match writeToParcel: ecom, then atm, then pos. Any nonzero byte reads
     * back as true.
     */
    public VisaCardPreferences(Parcel parcel) {
        this.ecom = parcel.readByte() != 0;
        this.atm = parcel.readByte() != 0;
        this.pos = parcel.readByte() != 0;
    }

    public boolean isAtm() {
        return this.atm;
    }

    public boolean isEcom() {
        return this.ecom;
    }

    public boolean isPos() {
        return this.pos;
    }

    /**
     * Changes the shared instance in place rather than returning a copy.
     */
    public void setAtm(boolean atm) {
        this.atm = atm;
    }

    public void setEcom(boolean ecom) {
        this.ecom = ecom;
    }

    public void setPos(boolean pos) {
        this.pos = pos;
    }

    @Override
    public String toString() {
        // Produces, for example, "VisaCardPreferences{eCOM=true, aTM=false, pOS=true}".
        StringBuilder newStringBuilder = AppUtils.newStringBuilder("VisaCardPreferences{eCOM=");
        newStringBuilder.append(this.ecom);
        newStringBuilder.append(", aTM=");
        newStringBuilder.append(this.atm);
        newStringBuilder.append(", pOS=");
        newStringBuilder.append(this.pos);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag takes one byte, 1 or 0, in the same order the constructor reads them.
        parcel.writeByte((byte) (this.ecom ? 1 : 0));
        parcel.writeByte((byte) (this.atm ? 1 : 0));
        parcel.writeByte((byte) (this.pos ? 1 : 0));
    }
}
