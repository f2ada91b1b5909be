/*
 * Wraps one insurance name, which Gson reads and writes under the capitalised JSON key
 * "InsuranceName".
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class InsuranceNameInfo {

    @SerializedName("InsuranceName")
    private String insuranceName;

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }
}
