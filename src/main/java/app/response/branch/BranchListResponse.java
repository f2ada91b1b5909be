/*
 * Gson model of the branch-list reply. It holds a list of BranchInfo under ResponseData, plus a
 * response code and a description, and all three are read only through getters.
 */
package app.response.branch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchListResponse {

    @Expose
    @SerializedName("ResponseData")
    private List<BranchInfo> responseData = null;

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public List<BranchInfo> getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
