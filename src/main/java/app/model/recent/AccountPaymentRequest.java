/*
 * Describes a payment to an account as a Gson-mapped record: account name, account number, amount
 * and bank code, plus the dateTime inherited from PaymentRequestBase. Each field has a plain
 * getter and setter with no checks, so nulls and any text pass through unchanged.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class AccountPaymentRequest extends PaymentRequestBase {

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * The amount is kept as text, so no numeric parsing or rounding happens here; callers choose
     * its format.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("bankCode")
    private String bankCode;

    public AccountPaymentRequest() {
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

}
