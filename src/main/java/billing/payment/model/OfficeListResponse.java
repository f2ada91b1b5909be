/*
 * Wraps the list of Office entries Gson reads from the MimevelOffices array, and getOffices
 * returns null when that key is missing.
 */
package billing.payment.model;

import app.model.response2.Office;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficeListResponse {
    @Expose
    @SerializedName("MimevelOffices")
    private List<Office> offices = null;

    public List<Office> getOffices() {
        return offices;
    }
}
