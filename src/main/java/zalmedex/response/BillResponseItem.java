/*
 * Models one bill entry of a ZalmedexResponse bill list: bill date, amount, service name, service
 * details and payment id, all kept as strings from Gson.
 */
package zalmedex.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillResponseItem {
    @SerializedName("bill_date")
    @Expose
    private String billDate;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("service_details")
    @Expose
    private String serviceDetails;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    public String getAmount() {
        return amount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getServiceDetails() {
        return serviceDetails;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String toString() {
        // Returns only serviceDetails, so anything that shows an item through toString displays
        // that text. The result is null when service_details was absent.
        return serviceDetails;
    }
}
