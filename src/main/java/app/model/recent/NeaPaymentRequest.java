/*
 * Records a payment by customer ID, location and service number with an amount, plus the inherited
 * dateTime, all as Gson-mapped strings with paired getters and setters. No value is validated, so
 * empty strings reach JSON as given. Null strings are dropped under Gson's default settings.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class NeaPaymentRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("customerID")
    private String customerID;

    @SerializedName("neaLocation")
    private String neaLocation;

    @SerializedName("serviceNumber")
    private String serviceNumber;

    public NeaPaymentRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getNeaLocation() {
        return neaLocation;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setNeaLocation(String neaLocation) {
        this.neaLocation = neaLocation;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

}
