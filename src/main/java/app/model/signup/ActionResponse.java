package app.model.signup;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * The same code, description and payload wrapper as the other responses, here carrying SignUpData.
 */
public class ActionResponse {
    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("ResponseData")
    private SignUpData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public SignUpData getResponseData() {
        return this.responseData;
    }
}
