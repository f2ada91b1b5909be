/*
 * Gson model for the charge-slab reply. Each field is filled from the JSON key named in
 * SerializedName, and Expose keeps it when Gson is configured to skip unannotated fields. The
 * lists start as null, so a reply without PurposeDetails makes getPurposeDetails return null; only
 * that list has a getter.
 */
package app.sendmoney.model.response;

import com.velvivan.brividex.Features.sendmoney.presenter.model.purposeChargeSlab.CustChargeSlab;
import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ChargeSlabResponse {

    @SerializedName("PurposeDetails")
    @com.google.gson.annotations.Expose
    private List<PurposeDetail> purposeDetails = null;

    @SerializedName("CustChargeSlab")
    @com.google.gson.annotations.Expose
    private List<CustChargeSlab> custChargeSlab = null;

    @SerializedName("AgentChargeSlab")
    @com.google.gson.annotations.Expose
    private List<Object> agentChargeSlab = null;
    @SerializedName("ResponseCode")
    @com.google.gson.annotations.Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @com.google.gson.annotations.Expose
    private String responseDescription;

    public List<PurposeDetail> getPurposeDetails() {
        return purposeDetails;
    }
}
