/*
 * Document part of the KYC payload, section 3, holding the ID type and three image strings. It has
 * only getters, so the values come from Gson, which sets private fields directly.
 */
package app.kyc.model;

import com.google.gson.annotations.SerializedName;

public class DocumentInfo extends BaseKycInfo {
    @SerializedName("IDType")
    private String idType;

    @SerializedName("FrontIDImage")
    private String frontIdImage;

    @SerializedName("BackIDImage")
    private String backIdImage;

    @SerializedName("ProfileImage")
    private String profileImage;

    public DocumentInfo() {
        section = 3;
    }

    public String getBackIdImage() {
        return backIdImage;
    }

    public String getFrontIdImage() {
        return frontIdImage;
    }

    public String getIdType() {
        return idType;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
