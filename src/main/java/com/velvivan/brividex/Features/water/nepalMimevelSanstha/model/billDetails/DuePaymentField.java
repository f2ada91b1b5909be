/*
 * Describes one unpaid billing period, with year, month, amount, rebate and penalty kept as the
 * strings received in JSON, and carries it through Parcels. NepalMimevelBillAdapter parses amount,
 * penalty and rebate into doubles, so those three strings need to be numeric text by the time a
 * row is shown. Both the constructor and writeToParcel use the order yearMonth, billYear,
 * billMonth, amount, rebate, penalty.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuePaymentField implements Parcelable {

    @SerializedName("yearMonthField")
    @Expose
    private String yearMonth;
    @SerializedName("billYearField")
    @Expose
    private String billYear;
    @SerializedName("billMonthField")
    @Expose
    private String billMonth;
    @SerializedName("amountField")
    @Expose
    private String amount;
    @SerializedName("rebateField")
    @Expose
    private String rebate;
    @SerializedName("penaltyField")
    @Expose
    private String penalty;

    public static final Creator<DuePaymentField> CREATOR = new Creator<DuePaymentField>() {
        @Override
        public DuePaymentField createFromParcel(Parcel in) {
            return new DuePaymentField(in);
        }

        @Override
        public DuePaymentField[] newArray(int size) {
            return new DuePaymentField[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field, so both must change together. If one side dropped
     * billMonth, for example, the amount string would be read into billMonth and every later value
     * would shift by one.
     */
    public DuePaymentField(Parcel in) {
        yearMonth = in.readString();
        billYear = in.readString();
        billMonth = in.readString();
        amount = in.readString();
        rebate = in.readString();
        penalty = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public String getBillYear() {
        return billYear;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getRebate() {
        return rebate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yearMonth);
        dest.writeString(billYear);
        dest.writeString(billMonth);
        dest.writeString(amount);
        dest.writeString(rebate);
        dest.writeString(penalty);
    }
}
