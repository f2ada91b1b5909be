/*
 * Single-field Gson model that exposes the UtilityCode string from a reply's UtilityInfo object,
 * null if absent.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UtilityInfo {
    @Expose
    @SerializedName("UtilityCode")
    private String utilityCode;

    public String getUtilityCode() {
        return utilityCode;
    }
}
