/*
 * Maps a parsed QR payload: merchant name, city, category and account data, currency and amounts,
 * country and postal codes, format and initiation fields, a cyclic redundancy check and an RRN.
 * Two members are nested objects, MerchantAccountInfo and QrDetails, which Gson fills recursively
 * from their JSON sub-objects. Getters expose only the RRN, merchant name and city, transaction
 * amount and the nested details.
 */
package app.payment.qr;

import com.google.gson.annotations.SerializedName;

public class QrPayload {
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("valueofConvenienceFeeFixed")
    private String valueofConvenienceFeeFixed;
    @SerializedName("merchantCity")
    private String merchantCity;
    @SerializedName("merchantAccountInformationEmv")
    private String merchantAccountInformationEmv;
    @SerializedName("tipOrConvenienceIndicator")
    private String tipOrConvenienceIndicator;
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Key casing varies, as in GrossTransactionAmount and RRN, and Gson matches keys
     * case-sensitively.
     */
    @SerializedName("GrossTransactionAmount")
    private String grossTransactionAmount;
    @SerializedName("cyclicRedundancyCheck")
    private String cyclicRedundancyCheck;
    @SerializedName("fonepayMerchantAccountInformation")
    private MerchantAccountInfo fonepayMerchantAccountInformation;
    @SerializedName("RRN")
    private String rrn;
    @SerializedName("payloadFormatIndicator")
    private String payloadFormatIndicator;
    @SerializedName("pointOfInitiationMethod")
    private String pointOfInitiationMethod;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("merchantCategoryCode")
    private String merchantCategoryCode;
    @SerializedName("transactionAmount")
    private String transactionAmount;
    /**
     * Stays null when the JSON lacks this key, so callers of getAdditionalDataFieldTemplate must
     * check it before reading the discount fields.
     */
    @SerializedName("additionalDataFieldTemplate")
    private QrDetails additionalDataFieldTemplate;

    public String getRrn() {
        return rrn;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public QrDetails getAdditionalDataFieldTemplate() {
        return additionalDataFieldTemplate;
    }
}
