/*
 * Holds the fields of one payment as strings, which Gson maps to JSON through the @SerializedName
 * keys, with a getter and setter for most of them.
 */
package app.cache.store;

import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    /**
     * This key is capitalised as Purpose while the others start in lowercase; Gson matches keys
     * case-sensitively, so this casing must stay.
     */
    @SerializedName("Purpose")
    private String purpose;
    @SerializedName("amount")
    private String amount;
    /**
     * The keys receipentName and receipentNumber must stay spelled as they are to keep matching
     * the JSON.
     */
    @SerializedName("receipentName")
    private String recipientName;
    @SerializedName("receipentNumber")
    private String recipientNumber;
    @SerializedName("customerImage")
    private String customerImage;
    @SerializedName("refId")
    private String refId;

    public String getAmount() {
        return amount;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRecipientNumber() {
        return recipientNumber;
    }

    public String getRefId() {
        return refId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * recipientName has a setter but no getter here; Gson reads fields directly, so the value is
     * still serialised.
     */
    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientNumber(String recipientNumber) {
        this.recipientNumber = recipientNumber;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}
