/*
 * Gson model for the Response object of FetchDetailsResponse, holding the type, policy and branch
 * lists.
 */
package app.insurance.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InsuranceDetailsResponse {
    @SerializedName("InsuranceTypeList")
    private List<InsuranceTypeListItem> insuranceTypeList;
    /**
     * The JSON key is spelled InsurancPolicyList, and it must stay exactly so for Gson to fill
     * this list.
     */
    @SerializedName("InsurancPolicyList")
    private List<InsurancePolicyListItem> insurancePolicyList;
    @SerializedName("BranchList")
    private List<BranchListItem> branchList;

    /**
     * Each getter returns the list Gson built, not a copy, or null when its key was absent.
     */
    public List<BranchListItem> getBranchList() {
        return branchList;
    }

    public List<InsurancePolicyListItem> getInsurancePolicyList() {
        return insurancePolicyList;
    }

    public List<InsuranceTypeListItem> getInsuranceTypeList() {
        return insuranceTypeList;
    }

    @Override
    public String toString() {
        // toString labels the object Response, after its JSON key, rather than after the class
        // name.
        return "Response{" +
                "insuranceTypeList = '" + insuranceTypeList + '\'' +
                ",insurancPolicyList = '" + insurancePolicyList + '\'' +
                ",branchList = '" + branchList + '\'' +
                "}";
    }
}
