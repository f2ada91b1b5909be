/*
 * Gson model of the user profile carried in a lookup reply, holding the CSID, full name, profile
 * image and wallet id as read-only strings.
 */
package app.sendmoney.model;

import com.google.gson.annotations.SerializedName;
public class UserProfile {

	@SerializedName("CSID")
    private String csid;

	@SerializedName("FullName")
    private String fullName;

	@SerializedName("ProfileImage")
    private String profileImage;

	@SerializedName("WalletId")
    private String walletId;

    public String getCsid() {
        return csid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getWalletId() {
        return walletId;
    }
}
