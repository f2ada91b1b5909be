/*
 * Carries a policy payment: policy and insurance type, branch, policy, debit note, bill and
 * acceptance numbers, the customer's name, mobile number and email, an amount, an Msisdn, a PIN
 * and a merchant code. Each field is a string that Gson writes under the capitalised key in its
 * annotation, for example policyNumber as "PolicyNumber". customerMobileNo, email, msisdn and pin
 * have setters only, while the policy, bill and amount fields can also be read back.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class PolicyPaymentRequest {

    @SerializedName("PolicyType")
    private String policyType;
    @SerializedName("InsuranceType")
    private String insuranceType;
    @SerializedName("Branch")
    private String branch;
    @SerializedName("PolicyNumber")
    private String policyNumber;
    /**
     * DebitNoteNo, BillNumber and AcceptanceNo are independent strings; none is derived from
     * another, so each must be set on its own.
     */
    @SerializedName("DebitNoteNo")
    private String debitNoteNo;
    @SerializedName("BillNumber")
    private String billNumber;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("AcceptanceNo")
    private String acceptanceNo;
    @SerializedName("CustomerMobileNo")
    private String customerMobileNo;
    @SerializedName("PIN")
    private String pin;
    /**
     * amount is text, so a value such as "1500.00" is sent exactly as set, with no numeric
     * conversion by Gson.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("MerchantCode")
    private String merchantCode;
    /**
     * email has only a setter; a default Gson instance leaves any field that is still null out of
     * the JSON, so an unset email produces no "Email" key at all.
     */
    @SerializedName("Email")
    private String email;

    public String getAcceptanceNo() {
        return acceptanceNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBranch() {
        return branch;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDebitNoteNo() {
        return debitNoteNo;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setAcceptanceNo(String acceptanceNo) {
        this.acceptanceNo = acceptanceNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDebitNoteNo(String debitNoteNo) {
        this.debitNoteNo = debitNoteNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
}
