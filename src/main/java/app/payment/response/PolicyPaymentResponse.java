/*
 * Gson model of a policy payment reply, delivered through onInquiryResult. It wraps
 * PolicyPaymentDetails under ResponseData alongside a code, description, request id and amount.
 */
package app.payment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyPaymentResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    /**
     * amount has no getter, so code outside this class cannot read it.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("ResponseData")
    private PolicyPaymentDetails responseData;

    /**
     * extraInfo lacks Gson annotations, so a Gson instance set to exclude unexposed fields leaves
     * it null.
     */
    public String extraInfo;

    /** The date of birth the user entered; not parsed from the reply. */
    public String dateOfBirth;

    public PolicyPaymentResponse() {
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Null when the reply has no ResponseData object, so callers should check before reading the
     * details.
     */
    public PolicyPaymentDetails getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
