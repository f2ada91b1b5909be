/*
 * Holds three transaction limits, parsed by Gson from JSON, that can be passed between Android
 * components as a Parcelable: per transaction, daily and monthly. The class has getters only, so
 * the values stay as parsed or unparcelled. Both parcel methods use the order perTxnLimit,
 * dailyTxnLimit, monthlyTxnLimit.
 */
package com.velvivan.brividex.Features.visaCard.model.virtualCardList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisaCardTransactionLimit implements Parcelable {
    public static final Parcelable.Creator<VisaCardTransactionLimit> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new VisaCardTransactionLimit(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new VisaCardTransactionLimit[size];
        }
    };
    /**
     * The limits are kept as strings exactly as received. Any numeric comparison requires the
     * caller to parse them.
     */
    @Expose
    @SerializedName("DailyTxnLimit")
    private String dailyTxnLimit;

    @Expose
    @SerializedName("MonthlyTxnLimit")
    private String monthlyTxnLimit;

    @Expose
    @SerializedName("PerTxnLimit")
    private String perTxnLimit;

    /**
     * Reads in the same order writeToParcel writes. Swapping two reads would silently swap those
     * limits.
     */
    public VisaCardTransactionLimit(Parcel parcel) {
        this.perTxnLimit = parcel.readString();
        this.dailyTxnLimit = parcel.readString();
        this.monthlyTxnLimit = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDailyTxnLimit() {
        return this.dailyTxnLimit;
    }

    public String getMonthlyTxnLimit() {
        return this.monthlyTxnLimit;
    }

    public String getPerTxnLimit() {
        return this.perTxnLimit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.perTxnLimit);
        parcel.writeString(this.dailyTxnLimit);
        parcel.writeString(this.monthlyTxnLimit);
    }
}
