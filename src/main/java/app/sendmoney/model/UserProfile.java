package app.sendmoney.model;

import f.j.c.w.c_2;

/**
 * All profile fields are strings and stay null when nothing sets them.
 */
public class UserProfile {

	@c_2("CSID")
    private String csid;

	@c_2("FullName")
    private String fullName;

	@c_2("ProfileImage")
    private String profileImage;

	@c_2("WalletId")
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
