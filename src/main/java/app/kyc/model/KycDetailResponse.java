/*
 * Gson model of a KYC detail reply: a response code, a description and the KycInfo found under
 * ResponseData, all read-only.
 */
package app.kyc.model;

import com.google.gson.annotations.SerializedName;

public class KycDetailResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private KycInfo responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public KycInfo getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        // Builds a debug string such as KYCDetailResponse{responseCode = '100',responseData =
        // '...',responseDescription = '...'}. A null field prints as null, and responseData uses
        // KycInfo's toString, which is Object's default.
        return new StringBuilder()
                .append("KYCDetailResponse")
                .append("{")
                .append("responseCode = '")
                .append(responseCode)
                .append('\'')
                .append(",responseData = '")
                .append(responseData)
                .append('\'')
                .append(",responseDescription = '")
                .append(responseDescription)
                .append('\'')
                .append("}")
                .toString();
    }

}
