/*
 * Holds the bill details decoded from JSON. Gson fills each private field from the key named in
 * its @SerializedName, and callers read the values back through the getters. Every amount stays
 * the raw string from the JSON, with no parsing, so callers convert amounts themselves before
 * doing arithmetic.
 */
package app.bill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.Hetauda.MonthlyDetail;

import java.util.List;

public class BillInfo {

    public String getCustomerName() {
        return customerName;
    }

    public String getAdvanceAvailable() {
        return advanceAvailable;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getAreaNumber() {
        return areaNumber;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public List<MonthlyDetail> getMonthlyDetails() {
        return monthlyDetails;
    }

    public String getTotalBillAmount() {
        return totalBillAmount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public String getTotalFine() {
        return totalFine;
    }

    @SerializedName("customerName")
    @Expose
    private String customerName;
    /**
     * The JSON key is spelled "advanceAvaliable", unlike the field and getter. Changing it to the
     * field's spelling would stop Gson from filling this value.
     */
    @SerializedName("advanceAvaliable")
    @Expose
    private String advanceAvailable;
    @SerializedName("meterType")
    @Expose
    private String meterType;
    @SerializedName("amountPayable")
    @Expose
    private String amountPayable;
    @SerializedName("areaNumber")
    @Expose
    private String areaNumber;
    @SerializedName("meterNumber")
    @Expose
    private String meterNumber;
    /**
     * Starts as null, so getMonthlyDetails returns null rather than an empty list when the JSON
     * has no monthlyDetails key. Check it before iterating.
     */
    @SerializedName("monthlyDetails")
    @Expose
    private List<MonthlyDetail> monthlyDetails = null;
    @SerializedName("totalBillAmount")
    @Expose
    private String totalBillAmount;
    @SerializedName("totalFine")
    @Expose
    private String totalFine;
    @SerializedName("totalDiscount")
    @Expose
    private String totalDiscount;

    /**
     * This key is capitalised as "LastMonth", while the other keys here start in lower case, so it
     * must be matched exactly.
     */
    @SerializedName("LastMonth")
    @Expose
    private String lastMonth;
}
