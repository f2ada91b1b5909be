/*
 * Holds the recharge details read from a JSON payload by Gson, with each field bound to its JSON
 * key through @SerializedName. Amounts stay as strings, so no number parsing or rounding happens
 * here. Callers read the parsed values through getters, and only amount and paymentAmount can be
 * overwritten afterwards.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeDetails {

    /**
     * Boxed Boolean fields stay null when their key is missing or JSON null, so unboxing them
     * directly can throw a NullPointerException.
     */
    @Expose
    @SerializedName("hasDue")
    private Boolean hasDue;

    @Expose
    @SerializedName("handler")
    private String handler;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("acceptAdvancePayment")
    private Boolean acceptAdvancePayment;

    @Expose
    @SerializedName("expiredMoreThan30Days")
    private Boolean expiredMoreThan30Days;

    @Expose
    @SerializedName("fullClientName")
    private String fullClientName;

    @Expose
    @SerializedName("advancePaymentAmount")
    private String advancePaymentAmount;

    @Expose
    @SerializedName("advancePaymentDiscounted")
    private String advancePaymentDiscounted;

    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;

    @Expose
    @SerializedName("discountedPaymentAmount")
    private String discountedPaymentAmount;

    @Expose
    @SerializedName("dueAmount")
    private String dueAmount;

    @Expose
    @SerializedName("discountedDueAmount")
    private String discountedDueAmount;

    /**
     * The JSON key starts with a capital letter, unlike the other keys, so a payload sending
     * "amount" leaves this field null.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("referenceId")
    private String referenceId;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    /**
     * Stays null, not empty, when the key is missing, so callers must check before iterating.
     */
    @Expose
    @SerializedName("availableRechargeOptions")
    private List<RechargeOption> availableRechargeOptions = null;

    @Expose
    @SerializedName("renewOption")
    private Boolean renewOption;

    @Expose
    @SerializedName("availableRenewOptions")
    private List<RenewOption> availableRenewOptions = null;

    public Boolean getAcceptAdvancePayment() {
        return acceptAdvancePayment;
    }

    public List<RechargeOption> getAvailableRechargeOptions() {
        return availableRechargeOptions;
    }

    public List<RenewOption> getAvailableRenewOptions() {
        return availableRenewOptions;
    }

    public String getFullClientName() {
        return fullClientName;
    }

    /**
     * Returns the raw Boolean, which may be null, unlike isRenewOption below.
     */
    public Boolean getHasDue() {
        return hasDue;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }



    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Boolean.TRUE.equals maps both null and false to false, so a missing renewOption key reads as
     * false without unboxing.
     */
    public boolean isRenewOption() {
        return Boolean.TRUE.equals(renewOption);
    }
}
