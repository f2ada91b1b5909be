/*
 * Holds the bill lookup result carried in TransactionResponse.responseData, with bill fields as
 * strings and a list of BillDetail entries under "Payments".
 */
package app.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillInquiry{

    @Expose
    @SerializedName("BillNumber")
    private String billNumber;

    @Expose
    @SerializedName("DueDate")
    @lombok.Getter
    private String dueDate;

    @Expose
    @SerializedName("Amount")
    @lombok.Getter
    private String amount;

    @Expose
    @SerializedName("BillAmount")
    private String billAmount;

    @Expose
    @SerializedName("ReserveInfo")
    @lombok.Getter
    private String reserveInfo;

    /**
     * Stays null when "Payments" is missing and is empty when the array is empty, so code that
     * iterates it must handle both cases.
     */
    @Expose
    @SerializedName("Payments")
    @lombok.Getter
    private List<BillDetail> payments;

    @Expose
    @SerializedName("MinAmount")
    @lombok.Getter
    private String minAmount;

    @Expose
    @SerializedName("ScNo")
    @lombok.Getter
    private String scNo;

    @Expose
    @SerializedName("CustomerName")
    @lombok.Getter
    private String customerName;


}
