/*
 * Unwraps the "paymentex" key so that BillParams.getPayments().getPaymentEx() yields the
 * PaymentDetails, or null when the key is absent.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentExWrapper {
    @Expose
    @SerializedName("paymentex")
    private PaymentDetails paymentEx;

    public PaymentDetails getPaymentEx() {
        return paymentEx;
    }
}
