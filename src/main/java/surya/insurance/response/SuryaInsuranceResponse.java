/*
 * Gson fills the three fields from the reply's top-level keys. A missing key leaves its field
 * null, and the class has only getters, so values come from parsing.
 */
package surya.insurance.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceDetails;

/** The reply to a Surya life insurance policy lookup. */
public class SuryaInsuranceResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * The nested object under this key is parsed into SuryaInsuranceDetails.
     */
    @Expose
    @SerializedName("ResponseData")
    private SuryaInsuranceDetails responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public SuryaInsuranceDetails getResponseData() {
        return responseData;
    }
}
