/*
 * Gson model for the charge-slab response: a numeric response code and a description, plus the
 * list of charge bands and the relationship and purpose option lists.
 */
package app.sendmoney.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class ChargeSlotResponse {

    public ChargeSlotResponse() {
    }

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * Gson leaves any list missing from the JSON as null, so callers must check before iterating.
     */
    @SerializedName("ChargeSlot")
    private List<ChargeSlot> chargeSlots;

    @SerializedName("Relationship")
    private List<String> relationships;

    @SerializedName("Purpose")
    private List<String> purposes;

    public List<ChargeSlot> getChargeSlots() {
        return chargeSlots;
    }

    public List<String> getPurposes() {
        return purposes;
    }

    public List<String> getRelationships() {
        return relationships;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
