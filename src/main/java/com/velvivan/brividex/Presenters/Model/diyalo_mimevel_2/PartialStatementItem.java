/*
 * Represents one partial statement line with a date, a description and two numeric amounts. Gson
 * parses it, and it is carried inside the response's partialStatement list. The parcel order is
 * date, bill amount, penalty/rebate amount and description, written by writeToParcel and read back
 * the same way by the Parcel constructor that CREATOR calls.
 */
package com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PartialStatementItem implements Parcelable {
    @SerializedName("date")
    private String date;
    /**
     * Amounts are doubles here, so a missing JSON key yields 0.0 rather than null.
     */
    @SerializedName("BillAmount")
    private double billAmount;
    @SerializedName("PenaltyRebateAmount")
    private double penaltyRebateAmount;
    /**
     * The JSON key desc maps to this field, and toString prints it under desc as well.
     */
    @SerializedName("desc")
    private String description;

    public PartialStatementItem(Parcel in) {
        date = in.readString();
        billAmount = in.readDouble();
        penaltyRebateAmount = in.readDouble();
        description = in.readString();
    }

    public static final Creator<PartialStatementItem> CREATOR = new Creator<PartialStatementItem>() {
        @Override
        public PartialStatementItem createFromParcel(Parcel in) {
            return new PartialStatementItem(in);
        }

        @Override
        public PartialStatementItem[] newArray(int size) {
            return new PartialStatementItem[size];
        }
    };

    public double getBillAmount() {
        return billAmount;
    }

    public String getDate() {
        return date;
    }

    public double getPenaltyRebateAmount() {
        return penaltyRebateAmount;
    }

    /**
     * Leaves date and description null and both amounts at 0.0.
     */
    public PartialStatementItem() {
    }

    @Override
    public String toString() {
        return "PartialStatementItem{" +
                "date = '" + date + '\'' +
                ",billAmount = '" + billAmount + '\'' +
                ",penaltyRebateAmount = '" + penaltyRebateAmount + '\'' +
                ",desc = '" + description + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeDouble(billAmount);
        dest.writeDouble(penaltyRebateAmount);
        dest.writeString(description);
    }
}
