/*
 * Write-only Gson request body for a ticket purchase. Callers fill the merchant and event codes,
 * total amount, PIN, MSISDN and a list of PurchasePackage lines through setters, and Gson
 * serializes each field under its @SerializedName key.
 */
package app.ticketing.model.purchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanteTorPurchaseRequest {

    @SerializedName("MerchantCode")
    @Expose
    private String merchantCode;
    @SerializedName("EventCode")
    @Expose
    private String eventCode;
    /**
     * The amount travels as a string, so its format, such as the number of decimals, is whatever
     * the caller passes in.
     */
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("PIN")
    @Expose
    private String pin;
    @SerializedName("Data")
    @Expose
    private String data;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    /**
     * Null until the setter runs; under Gson's default settings null fields are left out, so the
     * LanteTorPurchaseData key is then absent from the JSON.
     */
    @SerializedName("LanteTorPurchaseData")
    @Expose
    private List<PurchasePackage> lanteTorPurchaseData = null;


    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setLanteTorPurchaseData(List<PurchasePackage> lanteTorPurchaseData) {
        this.lanteTorPurchaseData = lanteTorPurchaseData;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }


    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
