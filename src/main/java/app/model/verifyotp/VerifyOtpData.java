/*
 * Gson model for the payload of an OTP verification reply. It maps user status, msisdn, referrer,
 * password, existence flag, OTP, account code, message and status, but only msisdn, password and
 * referrer have getters.
 */
package app.model.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpData {
    /**
     * A boxed Boolean, so it stays null when the key is absent, unlike the String UserStatus in
     * SignUpData.
     */
    @Expose
    @SerializedName("UserStatus")
    private Boolean userStatus;
    @Expose
    @SerializedName("Msisdn")
    private String msisdn;
    @Expose
    @SerializedName("Referrer")
    private String referrer;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("UserExist")
    private String userExist;
    @Expose
    @SerializedName("OTP")
    private String otp;
    @Expose
    @SerializedName("AccountCode")
    private String accountCode;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private String status;

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getPassword() {
        return this.password;
    }

    public String getReferrer() {
        return this.referrer;
    }
}
