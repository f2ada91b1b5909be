/*
 * Captures a payment to a bank for Gson, with amount, bank code, bank name and logo behind getters
 * and setters, plus the inherited dateTime; setters store values as given.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class BankPaymentRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("logo")
    private String logo;

    /**
     * Module has no accessor, so only Gson's reflective mapping reads or writes it.
     */
    @SerializedName("module")
    private String module;
    public String extraData;

    public BankPaymentRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogo() {
        return logo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
