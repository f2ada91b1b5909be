/*
 * Describes a recharge with amount, casId, customer ID, recharge type and the user's full name,
 * plus the inherited dateTime. Each is a Gson-mapped string with a plain getter and setter that
 * stores values unchecked.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class RechargeRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("casId")
    private String casId;

    @SerializedName("customerID")
    private String customerID;

    /**
     * The recharge type is free text; nothing here limits it to fixed values, so callers and the
     * receiving side must agree on the accepted strings.
     */
    @SerializedName("rechargeType")
    private String rechargeType;

    @SerializedName("userFullName")
    private String userFullName;

    public RechargeRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCasId() {
        return casId;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCasId(String casId) {
        this.casId = casId;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

}
