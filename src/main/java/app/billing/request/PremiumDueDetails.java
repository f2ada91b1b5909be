/*
 * Holds one premium-due record as string fields that Gson maps to and from the JSON keys named in
 * each @SerializedName, such as "PolicyNumber" or "DOB". All amounts and dates stay strings, so
 * nothing here parses, checks or formats them.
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
     * The JSON key "DOB" fills this field, and setDateOfBirth writes it.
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

    /**
     * Premium, rebate, fine and paid amounts are kept as text, so a value like "1500.00" passes
     * through unchanged and any arithmetic needs parsing elsewhere.
     */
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
     * Being a String, this value is written by Gson as one quoted JSON string; JSON text placed
     * here is escaped, not nested as an object.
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

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The parameter name differs from the field, but it stores into dateOfBirth, the field behind
     * the "DOB" key.
     */
    public void setDateOfBirth(String date) {
        this.dateOfBirth = date;
    }
}
