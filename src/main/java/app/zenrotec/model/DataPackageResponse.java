/*
 * Gson-mapped response of the package request. The JSON keys ResponseCode, ResponseData and
 * ResponseDescription fill the three fields, but only the response data has a getter, which
 * onDataPackageResponse reads for the package list. toString prints all three.
 */
package app.zenrotec.model;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.ResponseData;

public class DataPackageResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private ResponseData responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public ResponseData getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "DataPackageResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
