/*
 * Models an insurance payment for Gson: amount, customer name, policy number, four extra fields,
 * and service name, product name and product code, plus the inherited dateTime. Every field has a
 * setter, but getters exist only for amount, customer name, the four extras and the policy number.
 * Service name, product name and product code are set through setters and leave the object only
 * through Gson's reflective serialization.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class InsurancePaymentRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("customerName")
    private String customerName;

    /**
     * The four extras are plain strings mapped one-to-one to the keys extra1 to extra4; nothing
     * here constrains their content.
     */
    @SerializedName("extra1")
    private String extra1;

    @SerializedName("extra2")
    private String extra2;

    @SerializedName("extra3")
    private String extra3;

    @SerializedName("extra4")
    private String extra4;

    @SerializedName("policyNumber")
    private String policyNumber;

    /**
     * When these stay null, Gson's default serialization omits their keys entirely rather than
     * writing null.
     */
    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("productName")
    private String productName;

    @SerializedName("productCode")
    private String productCode;

    public InsurancePaymentRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
