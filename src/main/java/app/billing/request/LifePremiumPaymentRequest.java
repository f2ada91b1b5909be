/*
 * Gathers the data of a life premium payment: an Msisdn and PIN, the merchant code, policy number
 * and customer name, five separate amounts, plan name, term, maturity date, a token, a unique id
 * and a raw request JSON. Every value is a string that Gson names by its annotation, so renaming a
 * Java field leaves the JSON keys unchanged. Several fields, such as msisdn, pin, token and term,
 * have setters but no getters, so other code can fill them but can't read them back through this
 * class.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class LifePremiumPaymentRequest {

    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("PIN")
    private String pin;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("PolicyNumber")
    private String policyNumber;
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * PremiumAmount, FineAmount, TotalAmount, RebateAmount and PayAmount are independent strings;
     * nothing here checks that they agree, so a total of "110" beside a premium of "100" and a
     * fine of "5" is kept as given.
     */
    @SerializedName("PremiumAmount")
    private String premiumAmount;
    @SerializedName("FineAmount")
    private String fineAmount;
    @SerializedName("TotalAmount")
    private String totalAmount;
    @SerializedName("RebateAmount")
    private String rebateAmount;
    @SerializedName("PayAmount")
    private String payAmount;
    @SerializedName("PlanName")
    private String planName;
    @SerializedName("Term")
    private String term;
    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("Token")
    private String token;
    /**
     * uniqueIdGuid is sent under "UniqueIDGuid"; no id is generated here, so the caller must
     * supply it.
     */
    @SerializedName("UniqueIDGuid")
    private String uniqueIdGuid;
    /**
     * requestJson is itself a string, so JSON text placed here is sent as one escaped string value
     * under "RequestJson", not as a nested object.
     */
    @SerializedName("RequestJson")
    private String requestJson;

    public String getCustomerName() {
        return customerName;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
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

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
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

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUniqueIdGuid(String uniqueIdGuid) {
        this.uniqueIdGuid = uniqueIdGuid;
    }

}
