/*
 * Gson envelope for the KYC reply. handleTransactionResult reads only the code and description,
 * and the ResultEnvelope in ResponseData has no getter.
 */
package app.visacard.api.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerKycResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private ResultEnvelope responseData;


    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }


}
