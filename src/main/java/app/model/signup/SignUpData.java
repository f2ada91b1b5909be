package app.model.signup;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Sign-up payload. Only msisdn, password and referrer have getters; the other fields are stored
 * but never read here.
 */
public class SignUpData {
    @a
    @c_2("UserStatus")
    private String userStatus;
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
    @c_2("AccountCode")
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
