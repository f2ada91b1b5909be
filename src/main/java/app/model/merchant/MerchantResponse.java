/*
 * Maps a merchant reply with response code and description, status, reference and transaction ids,
 * and a nested MerchantSummary under EmployeeRegistrationResponse. Getters cover only the code,
 * the description and the summary.
 */
package app.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantResponse {

    @Expose

    @SerializedName("ResponseCode")
    private  String responseCode;
    @Expose

    @SerializedName("ResponseDescription")
    private  String responseDescription;
    @Expose

    @SerializedName("Status")
    private  String status;

    @Expose

    @SerializedName("ReferenceId")
    private  String referenceId;
    @Expose

    @SerializedName("TransactionId")
    private  String transactionId;
    /**
     * Stays null unless the EmployeeRegistrationResponse key holds an object, so callers must
     * check before reading it.
     */
    @Expose
    @SerializedName("EmployeeRegistrationResponse")
    private MerchantSummary employeeRegistrationResponse = null;

    public MerchantSummary getEmployeeRegistrationResponse() {
        return employeeRegistrationResponse;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
