/*
 * Gson target for a commission block, and it declares no accessors for the values it receives.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionInfo {
    @Expose
    @SerializedName("Type")
    private Integer type;
    /**
     * Object-typed, so Gson stores whatever JSON shape arrives as maps, lists, strings or Doubles.
     */
    @Expose
    @SerializedName("op")
    private Object op;
    @Expose
    @SerializedName("val")
    private Integer value;
    @Expose
    @SerializedName("paysource")
    private Object paySource;
}
