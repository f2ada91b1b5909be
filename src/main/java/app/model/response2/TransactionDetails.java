package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Money, reward and balance values are Strings; parse them before arithmetic, since null or
 * non-numeric text fails parsing.
 */
public class TransactionDetails {

    @a
    @c_2("ActualRewardValue")
    private String actualRewardValue;
    @a
    @c_2("Amount")
    private String amount;
    @a
    @c_2("ChargeAmount")
    private String chargeAmount;
    /**
     * chargePayer and commissionReceiver are int codes; each reads 0 if never set.
     */
    @a
    @c_2("ChargePayer")
    private int chargePayer;
    @a
    @c_2("CommissionAmount")
    private String commissionAmount;
    @a
    @c_2("CommissionReceiver")
    private int commissionReceiver;
    @a
    @c_2("DestinationMsisdn")
    private String destinationMsisdn;
    /**
     * This int response code also defaults to 0 when it is never filled.
     */
    @a
    @c_2("ResponseCode")
    private int responseCode;
    @a
    @c_2("RewardValue")
    private String rewardValue;
    @a
    @c_2("TotalAmount")
    private String totalAmount;
    @a
    @c_2("DestinationFullName")
    private String destinationFullName;
    @a
    @c_2("RewardCustGroup")
    private String rewardCustGroup;
    /**
     * currentBalance, msisdn, destinationCode, product and keyword have no getters, so no other
     * class can read them through this type.
     */
    @a
    @c_2("CurrentBalance")
    private String currentBalance;
    @a
    @c_2("RewardMultiplier")
    private String rewardMultiplier;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("Msisdn")
    private String msisdn;
    @a
    @c_2("DestinationCode")
    private String destinationCode;
    @a
    @c_2("Product")
    private String product;
    @a
    @c_2("Keyword")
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
