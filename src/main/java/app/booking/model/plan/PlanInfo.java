/*
 * Holds a client's plan status: the current plan, days remaining, the client name, the available
 * plan options as PlanDetail items, and two payment flags. The handler value is read from JSON but
 * has no getter. PlanResponse carries this object as its payload.
 */
package app.booking.model.plan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanInfo {
    @SerializedName("daysRemaining")
    private String daysRemaining;

    @SerializedName("handler")
    private String handler;


    @SerializedName("planDetails")
    private List<PlanDetail> planDetails;

    @SerializedName("currentPlan")
    private String currentPlan;

    @SerializedName("fullClientName")
    private String fullClientName;

    /**
     * Both flags are primitives, so a response lacking either key reports false.
     */
    @SerializedName("acceptAdvancePayment")
    private boolean acceptAdvancePayment;

    @SerializedName("hasDue")
    private boolean hasDue;

    public String getCurrentPlan() {
        return currentPlan;
    }
    public String getDaysRemaining() {
        return daysRemaining;
    }


    public String getFullClientName() {
        return fullClientName;
    }

    public List<PlanDetail> getPlanDetails() {
        return planDetails;
    }

    public boolean isAcceptAdvancePayment() {
        return acceptAdvancePayment;
    }

    public boolean isHasDue() {
        return hasDue;
    }
}
