/*
 * Holds one labelled row of the review list: a label, a value, masked and required flags, and a
 * position index. The row travels through a Parcel inside the info view model. The Parcel
 * constructor reads the five fields in the exact order writeToParcel writes them. Changing the
 * order on one side only makes every later field read wrong.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionReviewInfoItemViewModel implements android.os.Parcelable {

    public String label;
    public String value;

    public boolean masked = false;
    public boolean required = false;

    /**
     * -1 is the value when no position has been assigned; it survives the round trip because it is
     * written as an int.
     */
    public int index = -1;

    /**
     * Leaves label and value null, both flags false and index -1.
     */
    public TransactionReviewInfoItemViewModel() {
    }

    public TransactionReviewInfoItemViewModel(String label, String value, boolean masked, boolean required) {
        this.label = label;
        this.value = value;
        this.masked = masked;
        this.required = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        // Each flag is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.masked ? 1 : 0));
        parcel.writeByte((byte) (this.required ? 1 : 0));
        parcel.writeInt(this.index);
    }

    public TransactionReviewInfoItemViewModel(Parcel parcel){
        this.label = parcel.readString();
        this.value = parcel.readString();
        // Any non-zero byte reads back as true.
        this.masked = parcel.readByte() != 0;
        this.required = parcel.readByte() != 0;
        this.index = parcel.readInt();
    }

    /**
     * The info view model's Parcel.readList uses this creator to rebuild each row.
     */
    public static final android.os.Parcelable.Creator<TransactionReviewInfoItemViewModel> CREATOR = new android.os.Parcelable.Creator<TransactionReviewInfoItemViewModel>() {
        public TransactionReviewInfoItemViewModel createFromParcel(Parcel in) {
            return new TransactionReviewInfoItemViewModel(in);
        }

        public TransactionReviewInfoItemViewModel[] newArray(int size) {
            return new TransactionReviewInfoItemViewModel[size];
        }

    };
}
