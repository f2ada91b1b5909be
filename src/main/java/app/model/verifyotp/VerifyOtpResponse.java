package app.model.verifyotp;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Code and description wrap a VerifyOtpData payload. responseData stays null unless filled, so
 * check it first.
 */
public class VerifyOtpResponse {
    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("ResponseData")
    private VerifyOtpData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public VerifyOtpData getResponseData() {
        return this.responseData;
    }
}
