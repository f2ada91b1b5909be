/*
 * Gson model of a reference record with event code, merchant code, reference id and amount.
 * ReferenceResponse uses it as its ResponseData, and only the reference id can be read back.
 */
package app.ticketing.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceRequest {

    @SerializedName("EventCode")
    @Expose
    private String eventCode;
    @SerializedName("MerchantCode")
    @Expose
    private String merchantCode;
    @SerializedName("ReferenceId")
    @Expose
    private String referenceId;
    @SerializedName("Amount")
    @Expose
    private String amount;

    public String getReferenceId() {
        return referenceId;
    }
}
