package app.model.usercheck;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Code and description wrap a UserCheckData payload. The payload field is null until filled, so
 * check it before reading.
 */
public class UserCheckResponse {
    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("ResponseData")
    private UserCheckData responseData;

    public UserCheckData getResponseData() {
        return this.responseData;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }
}
