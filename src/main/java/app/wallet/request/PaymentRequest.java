/*
 * Holds the fields of a payment request for Gson serialization. Each field is written under the
 * JSON key named in its SerializedName annotation, and Expose marks it for inclusion when Gson is
 * configured to honour that annotation. All seven fields have setters, but only five have getters,
 * so msisdn and json can be set but not read back through this class.
 */
package app.wallet.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to send a payment request.
 */
public class PaymentRequest {
    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    @Expose
    @SerializedName("CustomerMobileNo")
    private String customerMobileNo;

    /**
     * This is a plain String, so Gson writes any text set here as a quoted and escaped JSON
     * string, not as a nested object.
     */
    @Expose
    @SerializedName("Json")
    private String json;

    public String getAmount() {
        return amount;
    }

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerMobileNo(String customerMobile) {
        this.customerMobileNo = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
