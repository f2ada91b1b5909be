/*
 * Gson model of a message list reply: a code, a description and a list of SmsRecord entries.
 * SmsRecord resolves from this same package, since it is not imported.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMessageResponse {

    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    /**
     * Null when UserMessageList is absent, because no constructor replaces the null initializer.
     */
    @Expose
    @SerializedName("UserMessageList")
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
