package app.model.verifyotp;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * OTP verification payload. userStatus is a boxed Boolean, so it can be null as well as true or
 * false. Only msisdn, password and referrer are readable.
 */
public class VerifyOtpData {
    @a
    @c_2("UserStatus")
    private Boolean userStatus;
    @a
    @c_2("Msisdn")
    private String msisdn;
    @a
    @c_2("Referrer")
    private String referrer;
    @a
    @c_2("Password")
    private String password;
    @a
    @c_2("UserExist")
    private String userExist;
    @a
    @c_2("OTP")
    private String otp;
    @a
    @c_2("AccountCode")
    private String accountCode;
    @a
    @c_2("Message")
    private String message;
    @a
    @c_2("Status")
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
