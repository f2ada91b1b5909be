/*
 * Collects bill and payment details through setters and is turned into JSON by Gson, each field
 * written under the PascalCase key in its @SerializedName. Every value, counts and amounts
 * included, is a String, so callers format numbers before setting them. Only the payable amount
 * and customer id can be read back.
 */
package app.bill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields that are never set stay null, and Gson leaves null fields out of its output unless the
 * Gson instance was built with serializeNulls.
 */
public class BillPayload {
    /**
     * CustomerId and CustomerNo are separate keys with separate setters, so setting one does not
     * fill the other.
     */
    @SerializedName("CustomerId")
    @Expose
    private String customerId;

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    @SerializedName("CustomerNo")
    @Expose
    private String customerNo;

    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("MeterType")
    @Expose
    private String meterType;
    @SerializedName("AreaNumber")
    @Expose
    private String areaNumber;
    /**
     * The key is spelled "AdvanceAvaliable", and changing the spelling would change the key
     * written to the JSON.
     */
    @SerializedName("AdvanceAvaliable")
    @Expose
    private String advanceAvailable;
    @SerializedName("AmountPayable")
    @Expose
    private String amountPayable;
    @SerializedName("TotalBillAmount")
    @Expose
    private String totalBillAmount;
    @SerializedName("TotalFine")
    @Expose
    private String totalFine;
    @SerializedName("TotalDiscount")
    @Expose
    private String totalDiscount;
    @SerializedName("PayAmount")
    @Expose
    private String payAmount;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    /**
     * Because this is a String, whatever is set here is written as a quoted JSON string, not as a
     * nested object. Structured data must therefore be turned into text before setJson.
     */
    @SerializedName("Json")
    @Expose
    private String json;
    /**
     * The month count is also text, so a number such as 3 must be passed as "3".
     */
    @SerializedName("MonthCount")
    @Expose
    private String monthCount;

    public void setAdvanceAvailable(String advanceAvailable) {
        this.advanceAvailable = advanceAvailable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setAreaNumber(String areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public void setJson(String json) {
        this.json = json;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalBillAmount(String totalBillAmount) {
        this.totalBillAmount = totalBillAmount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalFine(String totalFine) {
        this.totalFine = totalFine;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getCustomerId() {
        return customerId;
    }

}
