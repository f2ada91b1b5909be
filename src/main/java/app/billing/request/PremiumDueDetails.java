/*
 * Holds a premium due record: policy number, customer name and number, date of birth, token,
 * reference code, premium, rebate, fine and paid amounts, Msisdn, due date and a raw JSON string.
 * Each mapped field carries @Expose and a @SerializedName key, so it is included even when Gson is
 * built to keep only exposed fields.
 */
package app.billing.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PremiumDueDetails {

    @Expose
    @SerializedName("PolicyNumber")
    private String policyNumber;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    /**
     * dateOfBirth travels under the short key "DOB"; its setter calls the argument date, but it is
     * a plain string with no format check.
     */
    @Expose
    @SerializedName("DOB")
    private String dateOfBirth;

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("RefCode")
    private String refCode;

    @Expose
    @SerializedName("PremiumAmount")
    private String premiumAmount;

    @Expose
    @SerializedName("RebateAmount")
    private String rebateAmount;

    @Expose
    @SerializedName("FineAmount")
    private String fineAmount;

    @Expose
    @SerializedName("PaidAmount")
    private String paidAmount;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("CustomerNo")
    private String customerNo;

    @Expose
    @SerializedName("DueDate")
    private String dueDate;

    /**
     * json is a string, so JSON text placed here is sent as one escaped string under "Json", not
     * as a nested object.
     */
    @Expose
    @SerializedName("Json")
    private String json;

    public String remark;

    public String getCustomerName() {
        return customerName;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getJson() {
        return json;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setCustomerName(String str) {
        this.customerName = str;
    }

    public void setCustomerNo(String str) {
        this.customerNo = str;
    }

    public void setDueDate(String str) {
        this.dueDate = str;
    }

    public void setFineAmount(String str) {
        this.fineAmount = str;
    }

    public void setJson(String str) {
        this.json = str;
    }

    public void setMsisdn(String str) {
        this.msisdn = str;
    }

    public void setPaidAmount(String str) {
        this.paidAmount = str;
    }

    public void setPolicyNumber(String str) {
        this.policyNumber = str;
    }

    public void setPremiumAmount(String str) {
        this.premiumAmount = str;
    }

    public void setRebateAmount(String str) {
        this.rebateAmount = str;
    }

    public void setRefCode(String str) {
        this.refCode = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setDateOfBirth(String date) {
        this.dateOfBirth = date;
    }
}
