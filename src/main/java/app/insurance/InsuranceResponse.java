/*
 * Insurance reply carrying a code, a description and a list of InsuranceField pairs; without
 * @Expose, a Gson instance that requires it skips these fields.
 */
package app.insurance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsuranceResponse {
    @SerializedName("Code")
    @lombok.Getter
    private String code;

    @SerializedName("InsuranceFields")
    @lombok.Getter
    private List<InsuranceField> insuranceFields;

    @SerializedName("ResponseDescription")
    @lombok.Getter
    private String responseDescription;

}
