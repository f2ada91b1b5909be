/*
 * Receives a debit-note bill response decoded by Gson, under keys such as DebitNoteNo, TotalAmount
 * and PayableAmount that DebitNoteRequest also uses. Every field has a getter, and toString prints
 * all nine.
 */
package app.billing.response;

import com.google.gson.annotations.SerializedName;

public class SagarmathaBillResponse {
    @SerializedName("ContactNo")
    private String contactNo;
    /**
     * ResponseCode is an int, so an absent key reads as 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;
    /**
     * The service charge is a double while the two amounts below are strings, so an absent key
     * gives 0.0 for the charge but null for a missing amount.
     */
    @SerializedName("ServiceCharge")
    private double serviceCharge;
    @SerializedName("Address")
    private String address;
    @SerializedName("DebitNoteNo")
    private String debitNoteNo;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @SerializedName("TotalAmount")
    private String totalAmount;
    @SerializedName("PayableAmount")
    private String payableAmount;
    @SerializedName("Name")
    private String name;

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getDebitNoteNo() {
        return debitNoteNo;
    }

    public String getName() {
        return name;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Doubles print in Java's form, so a charge of 25 appears as 25.0.
     */
    @Override
    public String toString() {
        return "SagarmathaBillResponse{" +
                "contactNo = '" + contactNo + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",serviceCharge = '" + serviceCharge + '\'' +
                ",address = '" + address + '\'' +
                ",debitNoteNo = '" + debitNoteNo + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",totalAmount = '" + totalAmount + '\'' +
                ",payableAmount = '" + payableAmount + '\'' +
                ",name = '" + name + '\'' +
                "}";
    }
}
