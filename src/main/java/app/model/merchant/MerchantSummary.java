/*
 * Holds merchant details parsed from JSON keys written with underscores, such as Merchant_Name and
 * Logo_Image. Gson matches these exact strings, so renaming a Java field leaves the mapping
 * unchanged, while editing a key string changes which JSON value lands in the field.
 */
package app.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantSummary {

    @Expose
    @SerializedName("Created_Date")
    private String createdDate;

    @Expose
    @SerializedName("Merchant_Name")
    private String merchantName;

    @Expose
    @SerializedName("Merchant_Msisdn")
    private String merchantMsisdn;

    @Expose
    @SerializedName("CustomerMsisdn")
    private String customerMsisdn;

    @Expose
    @SerializedName("Logo_Image")
    private String logoImage;

    @Expose
    @SerializedName("ActionStatus")
    private String actionStatus;

    @Expose
    @SerializedName("DownloadStatus")
    private String downloadStatus;

    public String getDownloadStatus() {
        return actionStatus;
    }

    public String getActionStatus() {
        return createdDate;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
