/*
 * Reads a response whose keys are ResponseCode, ReferenceId and ResponseDescription into fields
 * with getters only. With no setters, the values come solely from Gson deserialization.
 */
package app.payment.hons;

import com.google.gson.annotations.SerializedName;

public class HonsResponse {

    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getReferenceId() {
        return referenceId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Prints all three fields in quotes, so a missing key shows as 'null'.
     */
    @Override
    public String toString() {
        return "HonsResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",referenceId = '" + referenceId + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
