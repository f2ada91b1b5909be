package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base for responses carrying a code, a reference id and a description; BankAccountInfo inherits
 * all three fields with their setters.
 */
public class BaseResponse {

    /**
     * Starts at 0, so a 0 code may also mean the value was never filled.
     */
    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;

    @Expose
    @SerializedName("ReferenceId")
    private String referenceId;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;


    /**
     * Getter for responseCode.
     *
     * @return the responseCode
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Setter for responseCode.
     *
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Getter for referenceId.
     *
     * @return the referenceId
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Setter for referenceId.
     *
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    /**
     * Getter for responseDescription.
     *
     * @return the responseDescription
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Setter for responseDescription.
     *
     * @param responseDescription the responseDescription to set
     */
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

}
