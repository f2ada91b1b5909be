package app.sendmoney.model;

import java.util.List;

import f.j.c.w.c_2;

/**
 * Charge slabs plus relationship and purpose choices. Lists stay null when nothing sets them.
 */
public class ChargeSlotResponse {

    public ChargeSlotResponse() {
    }

    @c_2("ResponseCode")
    private int responseCode;

    @c_2("ResponseDescription")
    private String responseDescription;

    @c_2("ChargeSlot")
    private List<ChargeSlot> chargeSlots;

    @c_2("Relationship")
    private List<String> relationships;

    @c_2("Purpose")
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
        // The response code is an int here but a String in UserLookupResponse.
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
