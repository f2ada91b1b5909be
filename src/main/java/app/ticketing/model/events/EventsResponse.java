/*
 * Gson-mapped envelope for an events list reply: a response code, its description and a list of
 * LanteTorDetails, exposed through getters only. LanteTorPresenter.handleEventsResponse compares
 * the code with the strings "100" and "101", ignoring case, to decide whether the list reaches the
 * view.
 */
package app.ticketing.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;

import java.util.List;

public class EventsResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private List<LanteTorDetails> responseData = null;

    public String getResponseCode() {
        return responseCode;
    }

    public List<LanteTorDetails> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Nested details are printed through each LanteTorDetails element's own toString.
     */
    @Override
    public String toString() {
        return "EventsResponse{" +
                "responseCode='" + responseCode + '\'' +
                ", responseDescription='" + responseDescription + '\'' +
                ", responseData=" + responseData +
                '}';
    }
}
