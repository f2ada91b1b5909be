/*
 * Describes one renew plan with a category id, rate and plan name as Strings, plus a subscribed
 * flag that has no getter.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewOption {
    /**
     * The JSON key is spelled subscribedPackge, and Gson matches it exactly; a missing key leaves
     * the flag false.
     */
    @Expose
    @SerializedName("subscribedPackge")
    private boolean subscribedPackage;
    @Expose
    @SerializedName("planCategoryId")
    private String planCategoryId;
    @Expose
    @SerializedName("rate")
    private String rate;

    @Expose
    @SerializedName("planName")
    private String planName;

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getRate() {
        return rate;
    }
}
