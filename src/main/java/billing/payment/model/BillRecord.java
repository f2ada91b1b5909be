/*
 * Holds one bill as Gson reads it from the "Bill" JSON object: amount, bill number, due date,
 * reference and reserve strings, plus the nested BillParams reached through getBillParam. Each
 * field is nullable and stays null when its key is missing from the reply.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillRecord {
    /**
     * Double, so a JSON value such as 125.5 keeps its fraction, while dueDate below stays an
     * unparsed string.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("BillNumber")
    private String billNumber;
    @Expose
    @SerializedName("BillParam")
    private BillParams billParam;
    @Expose
    @SerializedName("DueDate")
    private String dueDate;
    @Expose
    @SerializedName("RefStan")
    private String refStan;
    @Expose
    @SerializedName("ReserveInfo")
    private String reserveInfo;

    public Double getAmount() {
        return amount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public BillParams getBillParam() {
        return billParam;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getRefStan() {
        return refStan;
    }

    public String getReserveInfo() {
        return reserveInfo;
    }
}
