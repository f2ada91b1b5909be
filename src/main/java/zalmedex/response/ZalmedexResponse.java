/*
 * Body of a reply, carrying a status, a message, the customer's profile and a list of bill items.
 */
package zalmedex.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZalmedexResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("Profile")
    @Expose
    private CustomerProfile profile;
    @SerializedName("Billresponse")
    @Expose
    private List<BillResponseItem> billResponses;

    public CustomerProfile getProfile() {
        return profile;
    }

    public List<BillResponseItem> getBillResponses() {
        return billResponses;
    }

    public String getMsg() {
        return msg;
    }
}
