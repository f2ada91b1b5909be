/*
 * One charge-slab row: an amount-range label and the charge for that range, both kept as strings.
 * Gson maps them from the JSON keys "Text" and "Value", and the class is Parcelable so rows can be
 * passed between screens. The Parcel constructor reads text then value, matching the order
 * writeToParcel writes them, and the two must change together.
 */
package com.velvivan.brividex.Features.sendmoney.presenter.model.purposeChargeSlab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustChargeSlab implements Parcelable {

    public static final Parcelable.Creator<CustChargeSlab> CREATOR = new Parcelable.Creator<CustChargeSlab>() {
        @Override
        public CustChargeSlab createFromParcel(Parcel source) {
            return new CustChargeSlab(source);
        }

        @Override
        public CustChargeSlab[] newArray(int size) {
            return new CustChargeSlab[size];
        }
    };
    @Expose
    @SerializedName("Text")
    private String text;
    @Expose
    @SerializedName("Value")
    private String value;

    public CustChargeSlab(Parcel in) {
        this.text = in.readString();
        this.value = in.readString();
    }

    /**
     * Used by Gson and by ChargeSlabBottomSheetFragment, which fills the fields through the
     * setters.
     */
    public CustChargeSlab() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.value);
    }
}
