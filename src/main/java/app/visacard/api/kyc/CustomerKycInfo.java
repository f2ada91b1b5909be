/*
 * Gson model for a customer's KYC record: entity, customer reference, KYC reference, status and
 * expiry, kit number and status. It declares no getters, so no public method here returns these
 * values.
 */
package app.visacard.api.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerKycInfo {

    @SerializedName("EntityId")
    @Expose
    private String entityId;
    @SerializedName("SorCustomerId")
    @Expose
    private String sorCustomerId;
    @SerializedName("KycRefNo")
    @Expose
    private String kycRefNo;
    @SerializedName("KycStatus")
    @Expose
    private String kycStatus;
    @SerializedName("KycExpiryDate")
    @Expose
    private String kycExpiryDate;
    @SerializedName("KitNo")
    @Expose
    private String kitNo;
    @SerializedName("Status")
    @Expose
    private String status;

}
