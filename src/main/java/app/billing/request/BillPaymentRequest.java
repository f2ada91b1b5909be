/*
 * Holds a bill payment's amount, merchant code, key, account number and customer name as strings,
 * each tied by @SerializedName to the JSON key Gson reads and writes. Amounts stay as text, so any
 * numeric check falls to the code that fills or reads this object.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class BillPaymentRequest {

    @SerializedName("Amount")
    private String amount;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("key")
    private String key;
    /**
     * accountNumber travels under the JSON key "number", not under its field name, so renaming the
     * field leaves the wire format unchanged.
     */
    @SerializedName("number")
    private String accountNumber;
    @SerializedName("customerName")
    private String customerName;

    public String remark;

    public String getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
