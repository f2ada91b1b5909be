/*
 * Holds the fields of a debit-note request as strings and maps each one to a capitalised JSON key
 * through Gson's @SerializedName, so that Gson can write it as JSON. No field carries @Expose, so
 * a Gson instance built to keep only exposed fields would leave every field out. Only four fields
 * have getters; the others leave the object only through Gson, which reads fields by reflection
 * rather than through accessors.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class DebitNoteRequest {
    @SerializedName("Json")
    private String json;
    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerNo")
    private String customerNo;
    @SerializedName("MerchantCode")
    private String merchantCode;
    /**
     * Set through setPin and written under the key PIN; with no getter, its only way out of the
     * object is the JSON that Gson produces.
     */
    @SerializedName("PIN")
    private String pin;
    @SerializedName("Address")
    private String address;
    @SerializedName("DebitNoteNo")
    private String debitNoteNo;
    @SerializedName("ServiceCharge")
    private String serviceCharge;
    /**
     * The three amounts are kept as strings, so whatever text the caller sets, such as 100.50, is
     * written unchanged, with no number formatting or rounding.
     */
    @SerializedName("TotalAmount")
    private String totalAmount;
    @SerializedName("PayableAmount")
    private String payableAmount;

    @SuppressWarnings("unused")
    public void setAddress(String address) {
        this.address = address;
    }

    @SuppressWarnings("unused")
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @SuppressWarnings("unused")
    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    @SuppressWarnings("unused")
    public void setDebitNoteNo(String debitNoteNo) {
        this.debitNoteNo = debitNoteNo;
    }

    @SuppressWarnings("unused")
    public void setJson(String json) {
        this.json = json;
    }

    @SuppressWarnings("unused")
    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    @SuppressWarnings("unused")
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @SuppressWarnings("unused")
    public void setPin(String pin) {
        this.pin = pin;
    }

    @SuppressWarnings("unused")
    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    @SuppressWarnings("unused")
    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    @SuppressWarnings("unused")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDebitNoteNo() {
        return debitNoteNo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPayableAmount() {
        return payableAmount;
    }
}
