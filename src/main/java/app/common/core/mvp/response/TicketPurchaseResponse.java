/*
 * Gson model of the purchase reply: its fields are filled from the JSON keys ResponseCode,
 * ResponseDescription and TransactionId, and are read through getters only.
 */
package app.common.core.mvp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The reply to an event ticket purchase. */
public class TicketPurchaseResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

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
