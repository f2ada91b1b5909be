/*
 * Body of a payment request, written by Gson under the capitalized keys given in @SerializedName.
 * Every one of the seven fields carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still writes all of them. Every field has a setter, but
 * only amount, customer name and mobile number can be read back through getters.
 */
package app.fendafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * This is a plain String, so Gson writes it as a quoted, escaped JSON string under "Json", not
     * as a nested object.
     */
    @SerializedName("Json")
    @Expose
    private String json;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;

    public String getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
