package com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda;

import android.os.Parcel;
import android.os.Parcelable;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Every value, including the amounts, is kept as a String. Consumption and serialNumber have no
 * getter.
 */
public class MonthlyDetail implements Parcelable {

    @c_2("sn")
    @a
    private String serialNumber;
    @c_2("date")
    @a
    private String date;
    @c_2("cons")
    @a
    private String consumption;
    @c_2("amount")
    @a
    private String amount;
    @c_2("rebate")
    @a
    private String rebate;
    @c_2("total")
    @a
    private String total;

    /**
     * serialNumber is read last although it is declared first. The order only has to match
     * writeToParcel, not the declaration order, so change both together.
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

    /**
     * Same order as the constructor: date, consumption, amount, rebate, total, serialNumber.
     */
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
