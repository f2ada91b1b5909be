/*
 * Holds one detail row of serial number, date, consumption, amount, rebate and total, all kept as
 * text. The @Expose marks keep these fields in Gson output and parsing even when Gson is set to
 * skip unmarked fields. writeToParcel and the Parcel constructor must agree on the order, which
 * starts with date and ends with serialNumber rather than following the field declarations.
 */
package com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyDetail implements Parcelable {

    @SerializedName("sn")
    @Expose
    private String serialNumber;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("cons")
    @Expose
    private String consumption;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("rebate")
    @Expose
    private String rebate;
    @SerializedName("total")
    @Expose
    private String total;

    /**
     * Reads back in writeToParcel's order. Every value is a String, so a mismatch would not fail;
     * it would silently swap fields.
     */
    public MonthlyDetail(Parcel in) {
        date = in.readString();
        consumption = in.readString();
        amount = in.readString();
        rebate = in.readString();
        total = in.readString();
        serialNumber = in.readString();
    }

    public static final Creator<MonthlyDetail> CREATOR = new Creator<MonthlyDetail>() {
        @Override
        public MonthlyDetail createFromParcel(Parcel in) {
            return new MonthlyDetail(in);
        }

        @Override
        public MonthlyDetail[] newArray(int size) {
            return new MonthlyDetail[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getRebate() {
        return rebate;
    }

    public String getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(consumption);
        dest.writeString(amount);
        dest.writeString(rebate);
        dest.writeString(total);
        dest.writeString(serialNumber);
    }
}
