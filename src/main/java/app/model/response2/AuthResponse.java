/*
 * Carries the reply to an authentication step: password, Msisdn and OTP as text, a numeric
 * response code and its description, whether the user exists, and the referrer and account codes.
 * Every field is marked @Expose, so it is still read and written when Gson is built to exclude
 * unexposed fields.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    @SerializedName("Otp")
    @Expose
    private String otp;

    /**
     * A boxed Integer, so a missing code is null rather than 0; unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("UserExist")
    @Expose
    private String userExist;
    @SerializedName("Referrer")
    @Expose
    private String referrer;
    @SerializedName("AccountCode")
    @Expose
    private String accountCode;



    public String getAccountCode() {
        return accountCode;
    }

    public String getPassword() {
        return password;
    }

    public String getReferrer() {
        return referrer;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getUserExist() {
        return userExist;
    }
}
