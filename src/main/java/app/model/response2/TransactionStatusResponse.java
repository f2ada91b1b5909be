/*
 * Carries the same keys as TransactionResponse minus the commission. The response code here is a
 * String, so compare it with equals, not ==.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionStatusResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ReferenceId")
    private String referenceId;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    /**
     * Deserialized but without a getter, so callers see only the ids, code and description.
     */
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getReferenceId() {
        return referenceId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
