package app.model.response2;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a Reference response received from the API.
 * It contains fields to store reference ID, response code, and response description.
 */
public class ReferenceResponse {

    /**
     * Like TransactionStatusResponse, this keeps the code as a String rather than an int.
     */
    @SerializedName("ResponseCode")
    private String responseCode;

    /**
     * referenceId has no getter, so only the code and description are readable.
     */
    @SerializedName("ReferenceId")
    private String referenceId;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * Gets the response code.
     *
     * @return The response code.
     */
    public String getResponseCode() {
        return responseCode;
    }



    /**
     * Gets the response description.
     *
     * @return The response description.
     */
    public String getResponseDescription() {
        return responseDescription;
    }


}
