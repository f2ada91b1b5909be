/*
 * Gson model of one branch entry: the JSON keys BranchId and BranchName fill two string fields,
 * which only getters expose.
 */
package app.response.branch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchInfo {

    @Expose
    @SerializedName("BranchId")
    private String branchId;
    @Expose
    @SerializedName("BranchName")
    private String branchName;

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }
}
