package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * msisdn and otp have no getters; only the int code and description are exposed.
 */
public class OtpVerificationResponse {

    @a
    @c_2("ResponseCode")
    private int responseCode;

    @a
    @c_2("Msisdn")
    private String msisdn;

    @a
    @c_2("Otp")
    private String otp;

    @a
    @c_2("ResponseDescription")
    private String responseDescription;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
