/*
 * Gson wrapper around a KYC result, with Exception and Pagination kept as raw strings; it has no
 * accessors.
 */
package app.visacard.api.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultEnvelope {

    @SerializedName("Result")
    @Expose
    private CustomerKycInfo result;
    @SerializedName("Exception")
    @Expose
    private String exception;
    @SerializedName("Pagination")
    @Expose
    private String pagination;


}
