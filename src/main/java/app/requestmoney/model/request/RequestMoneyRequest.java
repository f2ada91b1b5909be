/*
 * Holds the fields of an outgoing money request, which the presenter serializes to JSON under the
 * names shown. When serialized with excludeFieldsWithoutExposeAnnotation, only the @Expose fields
 * go out.
 */
package app.requestmoney.model.request;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RequestMoneyRequest {

    @Expose
    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("RequestPurpose")
    private String requestPurpose;

    @Expose
    @SerializedName("PIN")
    private String pin;

    @Expose
    @SerializedName("RequestedTo")
    private List<String> requestedTo;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    public Bundle bundle;

    public String getAmount() {
        return amount;
    }

    public String getRequestPurpose() {
        return requestPurpose;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRequestPurpose(String requestPurpose) {
        this.requestPurpose = requestPurpose;
    }

    public void setRequestedTo(List<String> requestedTo) {
        this.requestedTo = requestedTo;
    }
}
