/*
 * Gson model of a payment reply, delivered through onPremiumResult. It holds a code, description,
 * request id, amount and nested PaymentDetails, plus public fields without Gson annotations.
 */
package app.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * requestId has no getter, so code outside this class cannot read it.
     */
    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Null when the reply has no properties object.
     */
    @Expose
    @SerializedName("properties")
    private PaymentDetails properties;

    public String extraInfo, extraNote;

    /** The date of birth the user entered; not parsed from the reply. */
    public String dateOfBirth;

    public PaymentResponse() {
    }

    public String getAmount() {
        return amount;
    }

    public PaymentDetails getProperties() {
        return properties;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
