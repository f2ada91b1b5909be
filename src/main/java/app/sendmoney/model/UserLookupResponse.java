package app.sendmoney.model;

import f.j.c.w.c_2;

/**
 * Lookup result with a String response code. The profile is null when nothing sets it.
 */
public class UserLookupResponse {

    @c_2("ResponseCode")
    private String responseCode;

    @c_2("ResponseDescription")
    private String responseDescription;

    @c_2("ResponseData")
    private UserProfile responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public UserProfile getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public UserLookupResponse() {
    }
}
