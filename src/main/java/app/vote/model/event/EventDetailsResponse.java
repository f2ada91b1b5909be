/*
 * Gson envelope for event details: a response code, a description and a ResponseData payload whose
 * type is imported from another package, all exposed read-only through getters.
 */
package app.vote.model.event;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;

import com.google.gson.annotations.SerializedName;

public class EventDetailsResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private ResponseData responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        // Relies on ResponseData's toString for the nested payload; a missing payload prints as
        // 'null' between the quotes.
        return "EventDetailsResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
