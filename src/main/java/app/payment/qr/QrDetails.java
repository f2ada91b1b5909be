/*
 * Holds the additional data of a QR payload as strings filled by Gson: labels, bill and loyalty
 * numbers, purpose of transaction, and a discount-or-charge pair. Only the discount-or-charge
 * indicator and the discount-or-charge amount have getters. The other fields pass only through
 * reflection.
 */
package app.payment.qr;

import com.google.gson.annotations.SerializedName;

public class QrDetails {

    @SerializedName("customerLabel")
    private String customerLabel;
    @SerializedName("terminalLabel")
    private String terminalLabel;
    @SerializedName("referenceLabel")
    private String referenceLabel;
    @SerializedName("discountOrChargeIndicator")
    private String discountOrChargeIndicator;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    /**
     * The amount is text, so any arithmetic needs parsing by the caller, who must also handle null
     * when the key is absent.
     */
    @SerializedName("discountOrChargeAmount")
    private String discountOrChargeAmount;
    @SerializedName("additionalConsumerDataRequest")
    private String additionalConsumerDataRequest;
    @SerializedName("billNumber")
    private String billNumber;
    @SerializedName("storeLabel")
    private String storeLabel;
    @SerializedName("loyaltyNumber")
    private String loyaltyNumber;
    @SerializedName("purposeOfTransaction")
    private String purposeOfTransaction;

    public String getDiscountOrChargeIndicator() {
        return discountOrChargeIndicator;
    }

    public String getDiscountOrChargeAmount() {
        return discountOrChargeAmount;
    }
}
