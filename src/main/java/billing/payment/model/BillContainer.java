/*
 * Gson wrapper that unwraps the JSON "Bill" object into a BillRecord, which is null when that key
 * is absent.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillContainer {

    @Expose
    @SerializedName("Bill")
    private BillRecord bill;

    public BillRecord getBill() {
        return bill;
    }
}
