/*
 * Records one payment transaction: its id, gross and net amounts, currency, a voucher number, a
 * message and a status, all as strings. Getters cover the id, both amounts and the voucher number.
 * Currency, message and status are read from JSON but have no getters.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTransaction {

    @SerializedName("TranID")
    @Expose
    private String tranID;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("NetAmount")
    @Expose
    private String netAmount;
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("QrcVoucherNo")
    @Expose
    private String qrcVoucherNo;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getTranID() {
        return tranID;
    }

    public String getAmount() {
        return amount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getQrcVoucherNo() {
        return qrcVoucherNo;
    }



}
