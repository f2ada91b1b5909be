/*
 * Gson model of a reply that carries both a response code and a status code with its message, plus
 * a transaction id and a commission kept as a String. It has getters only, so every value comes
 * from deserialization. A key missing from the JSON leaves its int field at 0 and its String field
 * null.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionResponse {

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;

    @Expose
    @SerializedName("StatusCode")
    private int statusCode;

    @Expose
    @SerializedName("StatusMsg")
    private String statusMsg;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("Commission")
    private String commission;

    public String getCommission() {
        return commission;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
