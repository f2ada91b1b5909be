/*
 * Gson model for the "paymentex" object inside a bill's parameters, with every value, including
 * amounts and dates, kept as a raw string exactly as sent. Nothing here parses or checks these
 * values, so callers convert amounts and dates themselves and must handle null for any key the
 * reply omits. Accessors exist only for the three bill dates, the discount and fine amounts, fio
 * and legatNumber, and the other fields have no accessor in this class.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    /**
     * Strings rather than numbers: Gson's string adapter also accepts a JSON number, so both 150
     * and "150" arrive as "150".
     */
    @Expose
    @SerializedName("_amount")
    private String amount;
    @Expose
    @SerializedName("_amountfact")
    private String amountFact;
    @Expose
    @SerializedName("_amountmask")
    private String amountMask;
    @Expose
    @SerializedName("_amountmax")
    private String amountMax;
    @Expose
    @SerializedName("_amountmin")
    private String amountMin;
    @Expose
    @SerializedName("_amountstep")
    private String amountStep;
    @Expose
    @SerializedName("_billAmount")
    private String billAmount;
    @Expose
    @SerializedName("_billDate")
    private String billDate;
    @Expose
    @SerializedName("_billDateFrom")
    private String billDateFrom;
    @Expose
    @SerializedName("_billDateTo")
    private String billDateTo;
    @Expose
    @SerializedName("_codserv")
    private String codServ;
    @Expose
    @SerializedName("_commission")
    private String commission;
    @Expose
    @SerializedName("_commisvalue")
    private String commissionValue;
    @Expose
    @SerializedName("_counterRent")
    private String counterRent;
    @Expose
    @SerializedName("_description")
    private String description;
    @Expose
    @SerializedName("_destination")
    private String destination;
    @Expose
    @SerializedName("_discountAmount")
    private String discountAmount;
    @Expose
    @SerializedName("_fineAmount")
    private String fineAmount;
    @Expose
    @SerializedName("_fio")
    private String fio;
    /**
     * _i, _id and _j land in paramI, recordId and paramJ. Keep the SerializedName values when
     * renaming these fields, since those values and not the Java field names match the JSON keys.
     */
    @Expose
    @SerializedName("_i")
    private String paramI;
    @Expose
    @SerializedName("_id")
    private String recordId;
    @Expose
    @SerializedName("_j")
    private String paramJ;
    @Expose
    @SerializedName("_legatNumber")
    private String legatNumber;
    @Expose
    @SerializedName("_requestId")
    private String requestId;
    @Expose
    @SerializedName("_show_counter")
    private String showCounter;
    @Expose
    @SerializedName("_status")
    private String status;
    @Expose
    @SerializedName("_totalAmount")
    private String totalAmount;

    public String getBillDate() {
        return billDate;
    }

    public String getBillDateFrom() {
        return billDateFrom;
    }

    public String getBillDateTo() {
        return billDateTo;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getFio() {
        return fio;
    }

    public String getLegatNumber() {
        return legatNumber;
    }
}
