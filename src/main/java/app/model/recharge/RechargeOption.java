/*
 * Describes one recharge choice with an id, volume, rate, discounted rate and plan name, all
 * Strings. Only the discounted rate, id and plan name have getters, so volume and rate are held
 * but not readable here.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeOption {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("volume")
    private String volume;

    @Expose
    @SerializedName("rate")
    private String rate;

    @Expose
    @SerializedName("discountedRate")
    private String discountedRate;

    @Expose
    @SerializedName("planName")
    private String planName;

    public String getDiscountedRate() {
        return discountedRate;
    }

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }


}
