/*
 * Carries the same ten @Expose string fields under the same JSON keys as VehicleInsuranceDetails,
 * so either type can hold the same JSON; here the getters read amount, customer number and request
 * id.
 */
package app.billing.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleInsuranceRequest {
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
     * json is a plain string, so JSON text stored here is sent as one escaped string under "Json".
     */
    @Expose
    @SerializedName("Json")
    private String json;

    public String remark;

    public String getAmount() {
        return this.amount;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setClassName(String str) {
        this.className = str;
    }

    public void setCustomerNo(String str) {
        this.customerNo = str;
    }

    public void setInsuredName(String str) {
        this.insuredName = str;
    }

    public void setJson(String str) {
        this.json = str;
    }

    public void setMsisdn(String str) {
        this.msisdn = str;
    }

    public void setRequestId(String str) {
        this.requestId = str;
    }

    public void setSumInsured(String str) {
        this.sumInsured = str;
    }

    public void setTotalPremium(String str) {
        this.totalPremium = str;
    }

    public void setVehicleNo(String str) {
        this.vehicleNo = str;
    }
}
