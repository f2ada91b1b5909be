/*
 * Carries a vehicle insurance payment: customer number, request id, insured name, class name,
 * vehicle number, sum insured, total premium, amount and raw JSON, plus an Msisdn, a PIN and a
 * merchant code. Fields have @SerializedName but no @Expose, so a Gson built to keep only exposed
 * fields writes none of them, while a default Gson writes every non-null one.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class VehiclePaymentRequest {
    @SerializedName("CustomerNo")
    private String customerNo;
    @SerializedName("RequestId")
    private String requestId;
    @SerializedName("InsuredName")
    private String insuredName;
    @SerializedName("ClassName")
    private String className;
    @SerializedName("VehicleNo")
    private String vehicleNo;
    @SerializedName("SumInsured")
    private String sumInsured;
    @SerializedName("TotalPremium")
    private String totalPremium;
    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("Amount")
    private String amount;
    /**
     * json is a string, so JSON text placed here is sent as one escaped string under "Json".
     */
    @SerializedName("Json")
    private String json;
    @SerializedName("MerchantCode")
    private String merchantCode;
    /**
     * pin has a setter but no getter, so it can't be read back through this class.
     */
    @SerializedName("PIN")
    private String pin;


    public String getAmount() {
        return amount;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * totalPremium and amount are both kept and both readable; nothing here relates one to the
     * other.
     */
    public String getTotalPremium() {
        return totalPremium;
    }

    public String getVehicleNo() {
        return vehicleNo;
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

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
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
