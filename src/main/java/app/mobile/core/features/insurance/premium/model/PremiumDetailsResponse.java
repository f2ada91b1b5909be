/*
 * Gson model of a response's code, description and SuryaInsuranceDetails payload. Gson fills the
 * private fields, and callers read them through the getters.
 */
package app.mobile.core.features.insurance.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceDetails;

public class PremiumDetailsResponse
{
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("ResponseData")
    private SuryaInsuranceDetails responseData;

    public String getResponseCode()
    {
        return responseCode;
    }

    public String getResponseDescription()
    {
        return responseDescription;
    }

    public SuryaInsuranceDetails getResponseData()
    {
        return responseData;
    }
}
