/*
 * Receives an insurance bill response through Gson with every field a string, including the
 * response code, and with the nested properties decoded into a VehicleProperties. Only the code,
 * description, amount and properties have getters; request_id, ServiceCharge and TotalAmount are
 * decoded but have no getter.
 */
package app.billing.response.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceBillResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("ServiceCharge")
    @Expose
    private String serviceCharge;
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("properties")
    @Expose
    private VehicleProperties properties;

    public VehicleProperties getProperties() {
        return properties;
    }

    public String getAmount() {
        return amount;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
