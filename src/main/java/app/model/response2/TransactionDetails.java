/*
 * Gson model of transaction charge and reward details. Amounts, charges, commission and reward
 * values come as Strings, while the charge payer, commission receiver and response code are ints.
 * Fourteen of the nineteen fields have getters. Current balance, msisdn, destination code, product
 * and keyword are deserialized without one, so outside code can reach them only through
 * reflection.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetails {

    @Expose
    @SerializedName("ActualRewardValue")
    private String actualRewardValue;
    /**
     * Amounts keep the exact text sent, so parse them before any arithmetic or comparison.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("ChargeAmount")
    private String chargeAmount;
    /**
     * An int code whose meaning is not defined in this class, and a missing key reads as 0.
     */
    @Expose
    @SerializedName("ChargePayer")
    private int chargePayer;
    @Expose
    @SerializedName("CommissionAmount")
    private String commissionAmount;
    /**
     * Like chargePayer, this is an int that defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("CommissionReceiver")
    private int commissionReceiver;
    @Expose
    @SerializedName("DestinationMsisdn")
    private String destinationMsisdn;
    /**
     * A missing ResponseCode reads as 0, which callers cannot tell apart from a real 0.
     */
    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;
    @Expose
    @SerializedName("RewardValue")
    private String rewardValue;
    @Expose
    @SerializedName("TotalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("DestinationFullName")
    private String destinationFullName;
    @Expose
    @SerializedName("RewardCustGroup")
    private String rewardCustGroup;
    /**
     * Deserialized but without a getter, as are Msisdn, DestinationCode, Product and Keyword
     * below.
     */
    @Expose
    @SerializedName("CurrentBalance")
    private String currentBalance;
    @Expose
    @SerializedName("RewardMultiplier")
    private String rewardMultiplier;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("Msisdn")
    private String msisdn;
    @Expose
    @SerializedName("DestinationCode")
    private String destinationCode;
    @Expose
    @SerializedName("Product")
    private String product;
    @Expose
    @SerializedName("Keyword")
    private String keyword;

    public String getActualRewardValue() {
        return actualRewardValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public int getChargePayer() {
        return chargePayer;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public int getCommissionReceiver() {
        return commissionReceiver;
    }

    public String getDestinationMsisdn() {
        return destinationMsisdn;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDestinationFullName() {
        return destinationFullName;
    }

    public String getRewardCustGroup() {
        return rewardCustGroup;
    }

    public String getRewardMultiplier() {
        return rewardMultiplier;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
