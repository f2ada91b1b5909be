package app.model.response2;

import app.ticket.model.history.TicketHistoryResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class represents a ticket response received from the API.
 * It contains fields to store response details, response data, and a response description.
 */
public class TicketResponse {

    /**
     * The code is a String here, not an int, so compare it as text.
     */
    @SerializedName("ResponseCode")
    private String responseCode;

    /**
     * Defaults to null when unset; check before iterating.
     */
    @SerializedName("ResponseData")
    private List<TicketHistoryResponse> responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    // Getter for responseCode
    public String getResponseCode() {
        return responseCode;
    }

    // Getter for responseData
    public List<TicketHistoryResponse> getResponseData() {
        return responseData;
    }

    // Getter for responseDescription
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Concatenates the list, so each element's own toString shapes the output, and a null list
     * prints as "null".
     */
    @Override
    public String toString() {
        return "ZenlatroTIcketResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
