/*
 * Gson model for the properties object of PaymentResponse, holding customer, invoice, due-date,
 * product, fine, pay-mode and transaction fields, all as strings.
 */
package app.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    @Expose
    @SerializedName("customer_id")
    private String customerId;

    @Expose
    @SerializedName("customer_name")
    private String customerName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("invoice_number")
    private String invoiceNumber;

    /**
     * nextDueDate is an unparsed string in whatever format the reply sends.
     */
    @Expose
    @SerializedName("next_due_date")
    private String nextDueDate;

    @Expose
    @SerializedName("product_name")
    private String productName;

    /**
     * fineAmount is likewise kept as text, so callers must parse it before doing arithmetic.
     */
    @Expose
    @SerializedName("fineAmount")
    private String fineAmount;

    @Expose
    @SerializedName("paymode")
    private String payMode;

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The no-argument constructor leaves every field null until Gson fills it, and there are no
     * setters.
     */
    public PaymentDetails() {}


    public String getAddress() {
        return address;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getProductName() {
        return productName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
