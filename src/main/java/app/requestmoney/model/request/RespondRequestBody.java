/*
 * Body of a reply to a money request, serialized by Gson under the names shown.
 */
package app.requestmoney.model.request;

import com.google.gson.annotations.SerializedName;
public class RespondRequestBody {

    /**
     * respondType and transactionId have no setter here, so a body built through the setters
     * leaves them null, and default Gson omits them.
     */
    @SerializedName("RespondType")
    private String respondType;

    @SerializedName("PIN")
    private String pin;

    @SerializedName("RequestedBy")
    private String requestedBy;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("RMId")
    private String rmId;

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }
}
