package app.model.usercheck;

import f.j.c.w.a;
import f.j.c.w.c_2;

public class UserCheckData {
    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("UserExist")
    private String userExist;
    @a
    @c_2("IsPasswordSet")
    private boolean passwordSet;

    /**
     * Kept as text, unlike passwordSet, so callers compare strings rather than booleans.
     */
    public String getUserExist() {
        return this.userExist;
    }

    /**
     * passwordSet is a primitive, so if it is never set it reads as false.
     */
    public boolean getPasswordSet() {
        return this.passwordSet;
    }
}
