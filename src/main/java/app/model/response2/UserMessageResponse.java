package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

/**
 * The message list starts null from its initializer; check before iterating.
 */
public class UserMessageResponse {

    @a
    @c_2("ResponseCode")
    private int responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("UserMessageList")
    private List<SmsRecord> userMessageList = null;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<SmsRecord> getUserMessageList() {
        return userMessageList;
    }
}
