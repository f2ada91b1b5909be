/*
 * Gson model for the ResponseData payload of a sign-up reply. User status, existence flag and
 * account code are mapped, but only msisdn, password and referrer have getters.
 */
package app.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpData {
    @Expose
    @SerializedName("UserStatus")
    private String userStatus;
    @Expose
    @SerializedName("Msisdn")
    private String msisdn;
    @Expose
    @SerializedName("Referrer")
    private String referrer;
    @Expose
    @SerializedName("Password")
    private String password;
    /**
     * UserExist is kept as a String here, unlike the boolean password flag in UserCheckData.
     */
    @Expose
    @SerializedName("UserExist")
    private String userExist;
    @Expose
    @SerializedName("AccountCode")
    private String accountCode;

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
