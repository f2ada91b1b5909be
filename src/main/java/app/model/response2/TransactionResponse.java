/*
 * Gson model of a transaction result: reference and transaction ids, an int response code, a
 * description, a status and a commission String. The status is deserialized but has no getter.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @Expose
    @SerializedName("ReferenceId")
    private String referenceId;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    /**
     * An int here, whereas TransactionStatusResponse keeps ResponseCode as a String. A non-numeric
     * code makes Gson throw while parsing into this field.
     */
    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Commission")
    private String commission;

    public String getCommission() {
        return commission;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
