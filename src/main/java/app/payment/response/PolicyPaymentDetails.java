/*
 * Gson model for the ResponseData object of PolicyPaymentResponse, holding policy number, name,
 * reference code, token, due date and the premium, fine, rebate and net amounts.
 */
package app.payment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyPaymentDetails {
    @Expose
    @SerializedName("policyno")
    private String policyNo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("refcode")
    private String refCode;

    /**
     * token and refCode are passed through as received, and nothing here checks them.
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("duedate")
    private String dueDate;

    /**
     * All amounts are strings as received, so callers must parse them before any arithmetic.
     */
    @Expose
    @SerializedName("premiumamt")
    private String premiumAmount;

    @Expose
    @SerializedName("fineamt")
    private String fineAmount;

    @Expose
    @SerializedName("rebateamt")
    private String rebateAmount;

    /**
     * netPayment is read through getTotalAmount; statusResponse and result have no getters, so
     * code outside this class cannot read them directly.
     */
    @Expose
    @SerializedName("netpayment")
    private String netPayment;

    @Expose
    @SerializedName("statusresponse")
    private String statusResponse;

    @Expose
    @SerializedName("result")
    private String result;

    /**
     * The public no-argument constructor leaves all fields null until Gson fills them, and there
     * are no setters.
     */
    public PolicyPaymentDetails() {}

    /** The policy total: the net payment. */
    public String getTotalAmount() {
        return netPayment;
    }

    /**
     * Returns the raw due-date string, since no date parsing happens here.
     */
    public String getDueDate() {
        return dueDate;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getName() {
        return name;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getToken() {
        return token;
    }
}
