/*
 * Gson model of the premium lookup answer, from which handlePremiumResponse reads the code, the
 * description and the details. Each field is filled from the JSON key named in its SerializedName
 * annotation, so those mixed-style keys must match the server's exactly.
 */
package app.insurance.premium.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model.GeneralInsuranceDetails;

public class PremiumResponse {

    /**
     * The nested JSON object is read into GeneralInsuranceDetails and reaches the view together
     * with the whole response on success.
     */
    @SerializedName("properties")
    @Expose
    private GeneralInsuranceDetails properties;

    /**
     * Kept as a string, and success is the text "0", which handlePremiumResponse checks with
     * equals.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("request_id")
    @Expose
    private String requestId;

    @SerializedName("ServiceCharge")
    @Expose
    private String serviceCharge;

    @SerializedName("TotalPaidAmount")
    @Expose
    private String totalPaidAmount;

    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    public GeneralInsuranceDetails getProperties() {
        return properties;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
