package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * responseTimeStamp, success and responseStatus have no getters and appear only in toString.
 */
public class EcommerceTokenResponse {

    /**
     * An int field, so it reads 0 when never set.
     */
    @a
    @c_2("ResponseCode")
    private int responseCode;

    @a
    @c_2("ResponseMsg")
    private String responseMsg;

    @a
    @c_2("ResponseTimeStamp")
    private String responseTimeStamp;

    @a
    @c_2("Success")
    private boolean success;

    @a
    @c_2("ResponseStatus")
    private String responseStatus;

    @a
    @c_2("Token")
    private String token;

    public String getToken(){
        return token;
    }

    public int getResponseCode(){
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    @Override
    public String toString() {
        return "EcommerceTokenResponse{" +
                "responseCode=" + responseCode +
                ", responseMsg='" + responseMsg + '\'' +
                ", responseTimeStamp='" + responseTimeStamp + '\'' +
                ", success=" + success +
                ", responseStatus='" + responseStatus + '\'' +
                ", body='" + token + '\'' +
                '}';
    }
}
