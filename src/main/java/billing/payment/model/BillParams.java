/*
 * Maps a bill's parameter object from JSON, and only the payments wrapper is readable, leading on
 * to PaymentExWrapper and then PaymentDetails.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillParams {

    /**
     * Gson's Integer adapter rejects a fractional JSON number such as 1.5 here, which fails the
     * whole parse.
     */
    @Expose
    @SerializedName("mask")
    private Integer mask;
    @Expose
    @SerializedName("payments")
    private PaymentExWrapper payments;
    @Expose
    @SerializedName("commission")
    private CommissionInfo commission;
    @Expose
    @SerializedName("packages")
    private Object packages;

    public PaymentExWrapper getPayments() {
        return payments;
    }
}
