/*
 * Envelope of the fiscal year reply: a string response code, a description and the FiscalYearData
 * payload.
 */
package app.fine.model;

import com.google.gson.annotations.SerializedName;

public class FiscalYearResponse {

    /**
     * Kept as a string; the presenter matches it against "100" ignoring case.
     */
    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseData")
    private FiscalYearData responseData;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public FiscalYearData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
