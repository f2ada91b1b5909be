/*
 * Top-level reply that nests SolroVikData and a list of AvailablePlan, alongside two groups of
 * status fields: ResponseCode/ResponseDescription and status/status_code/status_txt. Lombok makes
 * getters for data, the plans, request, the description and responseCode, but not for the status
 * group.
 */
package app.solrovik;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolroVikResponse {

    @lombok.Getter
    @SerializedName("data")
    private SolroVikData data;

    @SerializedName("available_plans")
    @lombok.Getter
    private List<AvailablePlan> availablePlans;

    @SerializedName("request")
    @lombok.Getter
    private String request;

    @SerializedName("status")
    private String status;

    @SerializedName("ResponseDescription")
    @lombok.Getter
    private String responseDescription;

    /**
     * Because the field is an int, an absent "ResponseCode" reads as 0, which looks the same as a
     * real code of 0.
     */
    @SerializedName("ResponseCode")
    @lombok.Getter
    private int responseCode;

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_txt")
    private String statusText;

    /**
     * Builds one string by delegating to the SolroVikData and AvailablePlan toString methods, so
     * the output nests their formats.
     */
    @Override
    public String toString() {
        return
                "SolroVikResponse{" +
                        "request = '" + request + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",status_code = '" + statusCode + '\'' +
                        ",data = '" + data + '\'' +
                        ",responseDescription = '" + responseDescription + '\'' +
                        ",available_plans = '" + availablePlans + '\'' +
                        ",status_txt = '" + statusText + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
