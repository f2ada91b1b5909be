/*
 * Pairs a plan duration with its amount, both kept as strings read from the JSON keys duration and
 * amount.
 */
package app.booking.model.plan;

import com.google.gson.annotations.SerializedName;

public class PlanDetail {
    @SerializedName("duration")
    private String duration;

    @SerializedName("amount")
    private String amount;


    public String getAmount() {
        return amount;
    }
    public String getDuration() {
        return duration;
    }
}
