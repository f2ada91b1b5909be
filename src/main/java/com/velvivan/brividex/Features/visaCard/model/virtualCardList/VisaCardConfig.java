/*
 * Holds one card's configuration as Gson parses it from JSON keys such as "CardType" and "KitNo".
 * It can also travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same order: kitNo, cardType, statusCode, status, hasPin as
 * a byte, then the nested VisaCardPreferences. Changing the order on only one side shifts every
 * later field.
 */
package com.velvivan.brividex.Features.visaCard.model.virtualCardList;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisaCardConfig implements Parcelable {
    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<VisaCardConfig> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new VisaCardConfig(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new VisaCardConfig[size];
        }
    };
    @Expose
    @SerializedName("CardType")
    private String cardType;

    @Expose
    @SerializedName("HasPin")
    private boolean hasPin;

    @Expose
    @SerializedName("KitNo")
    private String kitNo;

    @Expose
    @SerializedName("Preferences")
    private VisaCardPreferences preferences;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public VisaCardConfig(Parcel parcel) {
        this.kitNo = parcel.readString();
        this.cardType = parcel.readString();
        this.statusCode = parcel.readString();
        this.status = parcel.readString();
        // A boolean travels as one byte, and any nonzero value reads back as true.
        this.hasPin = parcel.readByte() != 0;
        // Passing VisaCardPreferences' class loader lets readValue recreate the nested Parcelable.
        // readValue and writeValue also carry a null preferences object.
        this.preferences = (VisaCardPreferences) parcel.readValue(VisaCardPreferences.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getKitNo() {
        return this.kitNo;
    }

    public VisaCardPreferences getPreferences() {
        return this.preferences;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Only the status field can be changed after parsing. setStatus leaves statusCode unchanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder newStringBuilder = AppUtils.newStringBuilder("VisaCardConfig{kitNo='");
        AppUtils.appendStringCharString(newStringBuilder, this.kitNo, '\'', ", cardType='");
        AppUtils.appendStringCharString(newStringBuilder, this.cardType, '\'', ", statusCode='");
        AppUtils.appendStringCharString(newStringBuilder, this.statusCode, '\'', ", status='");
        AppUtils.appendStringCharString(newStringBuilder, this.status, '\'', ", hasPin=");
        newStringBuilder.append(this.hasPin);
        newStringBuilder.append(", preferences=");
        newStringBuilder.append(this.preferences);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.kitNo);
        parcel.writeString(this.cardType);
        parcel.writeString(this.statusCode);
        parcel.writeString(this.status);
        // Written as 1 for true and 0 for false, matching the read in the constructor.
        parcel.writeByte((byte) (this.hasPin ? 1 : 0));
        parcel.writeValue(this.preferences);
    }
}
