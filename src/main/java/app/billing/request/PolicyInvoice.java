/*
 * Carries an insurance policy invoice whose fields are all strings, each named for Gson by
 * @SerializedName and marked @Expose. Because every field has @Expose, the JSON stays complete
 * even with a Gson instance that keeps only exposed fields. Values are set one at a time through
 * the setters, and a handful of getters read back the address, customer name, transaction id,
 * policy number, fine and total. Nothing checks or links the values to each other.
 */
package app.billing.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyInvoice {

    @SerializedName("ApiTransactionId")
    @Expose
    private String apiTransactionId;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    @SerializedName("Json")
    @Expose
    private String json;
    @SerializedName("InsuranceCode")
    @Expose
    private String insuranceCode;

    @SerializedName("CustomerNo")
    @Expose
    private String customerNo;
    @SerializedName("InvoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * Fine, premium and total are separate strings; with a fine of 50 and a premium of 1000, the
     * caller must set the total to 1050 itself, since no setter works it out.
     */
    @SerializedName("FineAmount")
    @Expose
    private String fineAmount;
    @SerializedName("PremiumAmount")
    @Expose
    private String premiumAmount;
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    /**
     * Next due date and pay mode are free text too, written under NextDueDate and PayMode with no
     * parsing or checking.
     */
    @SerializedName("NextDueDate")
    @Expose
    private String nextDueDate;
    @SerializedName("PayMode")
    @Expose
    private String payMode;
    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    /**
     * The date of birth is stored as the raw string given to setDob, so its format is whatever the
     * caller supplies, and there is no getter for it.
     */
    @SerializedName("Dob")
    @Expose
    private String dob;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * Each getter returns the stored reference, which is null for any field whose setter was never
     * called.
     */
    @SuppressWarnings("unused")
    public String getAddress() {
        return address;
    }

    @SuppressWarnings("unused")
    public void setAddress(String address) {
        this.address = address;
    }

    @SuppressWarnings("unused")
    public String getCustomerName() {
        return customerName;
    }

    @SuppressWarnings("unused")
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @SuppressWarnings("unused")
    public String getApiTransactionId() {
        return apiTransactionId;
    }

    @SuppressWarnings("unused")
    public void setApiTransactionId(String apiTransactionId) {
        this.apiTransactionId = apiTransactionId;
    }

    @SuppressWarnings("unused")
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @SuppressWarnings("unused")
    public void setJson(String json) {
        this.json = json;
    }

    @SuppressWarnings("unused")
    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    @SuppressWarnings("unused")
    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    @SuppressWarnings("unused")
    public String getPolicyNumber() {
        return policyNumber;
    }

    @SuppressWarnings("unused")
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    @SuppressWarnings("unused")
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @SuppressWarnings("unused")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @SuppressWarnings("unused")
    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    @SuppressWarnings("unused")
    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    @SuppressWarnings("unused")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @SuppressWarnings("unused")
    public void setNextDueDate(String nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    @SuppressWarnings("unused")
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @SuppressWarnings("unused")
    public String getFineAmount() {
        return fineAmount;
    }

    @SuppressWarnings("unused")
    public String getTotalAmount() {
        return totalAmount;
    }

    @SuppressWarnings("unused")
    public void setDob(String dob) {
        this.dob = dob;
    }
}
