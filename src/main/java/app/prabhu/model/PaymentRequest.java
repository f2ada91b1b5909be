/*
 * Gson model for a payment request whose ten string fields are written under the capitalised keys
 * in the annotations. Every field has a setter, but only amount, customer name and customer number
 * can be read back; the rest reach the JSON output only through Gson serialization. The amount is
 * a string, so any formatting is left to the caller.
 */
package app.prabhu.model;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("CustomerNo")
    private String customerNo;

    @SerializedName("ProductId")
    private String productId;

    @SerializedName("StockId")
    private String stockId;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * Serialized under "Sessionid", with a lower-case i, not under the field name.
     */
    @SerializedName("Sessionid")
    private String sessionId;

    @SerializedName("Amount")
    private String amount;

    /**
     * Holds JSON as a string; Gson writes it as a quoted, escaped string rather than a nested
     * object.
     */
    @SerializedName("RequestJson")
    private String requestJson;

    @SerializedName("CasId")
    private String casId;

    public String getAmount() {
        return amount;
    }


    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCasId(String casId) {
        this.casId = casId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }
}
