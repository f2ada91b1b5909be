/*
 * Holds one vehicle insurance record as string fields that Gson maps to and from the JSON keys
 * named in each @SerializedName, such as "VehicleNo" and "SumInsured". It uses the same key set as
 * VehicleInsuranceRequest, and amounts stay text with no parsing or checks.
 */
package app.billing.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInsuranceDetails {

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("InsuredName")
    private String insuredName;

    @Expose
    @SerializedName("ClassName")
    private String className;

    @Expose
    @SerializedName("VehicleNo")
    private String vehicleNo;

    /**
     * Sum insured, total premium and amount are strings, so a value like "250000" is kept exactly
     * as given.
     */
    @Expose
    @SerializedName("SumInsured")
    private String sumInsured;

    @Expose
    @SerializedName("TotalPremium")
    private String totalPremium;

    @Expose
    @SerializedName("CustomerNo")
    private String customerNo;

    @Expose
    @SerializedName("Amount")
    private String amount;

    /**
     * A String field, so Gson writes any JSON text placed here as an escaped string, not a nested
     * object.
     */
    @Expose
    @SerializedName("Json")
    private String json;

    public String remark;

    public String getAmount() {
        return amount;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
