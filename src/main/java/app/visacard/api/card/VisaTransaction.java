/*
 * Gson model for one entry of TxnHistory. Every field, amounts included, is read as a String, so
 * callers parse Amount, Charge, Commission and RewardPoint themselves. A key missing from the JSON
 * leaves its field null.
 */
package app.visacard.api.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisaTransaction {

    /**
     * TransactionId has no getter; Gson fills it, but no method here returns it.
     */
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;
    @SerializedName("TxnDate")
    @Expose
    private String txnDate;
    @SerializedName("MerchantName")
    @Expose
    private String merchantName;
    @SerializedName("Channel")
    @Expose
    private String channel;
    @SerializedName("CardNo")
    @Expose
    private String cardNo;
    @SerializedName("TxnType")
    @Expose
    private String txnType;
    /**
     * The amount stays text exactly as the server sent it; no numeric conversion or rounding
     * happens in this class.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Charge")
    @Expose
    private String charge;
    @SerializedName("Commission")
    @Expose
    private String commission;
    @SerializedName("RewardPoint")
    @Expose
    private String rewardPoint;


    public String getAmount() {
        return this.amount;
    }


    public String getCardNo() {
        return this.cardNo;
    }


    public String getChannel() {
        return this.channel;
    }


    public String getCharge() {
        return this.charge;
    }


    public String getCommission() {
        return this.commission;
    }


    public String getMerchantName() {
        return this.merchantName;
    }

    public String getRewardPoint() {
        return this.rewardPoint;
    }


    public String getTxnDate() {
        return this.txnDate;
    }

    public String getTxnType() {
        return this.txnType;
    }

}
