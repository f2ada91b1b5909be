/*
 * Gson model of the details reply, filled from the ResponseCode, ResponseDescription and
 * ResponseData JSON keys and read only through getters. The response code stays a string, which
 * onJyotiDetails compares with "0".
 */
package app.insurance.jyoti.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails.JyotiInsuranceDetails;

public class JyotiInsuranceResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("ResponseData")
    private JyotiInsuranceDetails responseData;


    public JyotiInsuranceDetails getResponseData() {
        return responseData;
    }


    public String getResponseCode() {
        return responseCode;
    }


    public String getResponseDescription() {
        return responseDescription;
    }

}
