/*
 * Gson model for one charge band from the server, holding its Min, Max and Charge values as
 * strings in the form they arrive.
 */
package app.sendmoney.model;

import com.google.gson.annotations.SerializedName;
public class ChargeSlot {

    @SerializedName("Min")
    private String min;

    @SerializedName("Max")
    private String max;

    @SerializedName("Charge")
    private String charge;

    public String getCharge() {
        return charge;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }
}
