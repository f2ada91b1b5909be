/*
 * Top-level reply holding a code, a description and a CountryPartnerData payload, all filled by
 * Gson. Every field carries @Expose, so a Gson set to skip unmarked fields still reads all three.
 */
package app.remittance.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerListResponse {

    @Expose
    @SerializedName("ResponseData")
    private CountryPartnerData responseData;

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public CountryPartnerData getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
