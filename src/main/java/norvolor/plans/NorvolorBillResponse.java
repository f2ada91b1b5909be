/*
 * Gson model of a plans reply that pairs an outer ResponseCode and ResponseDescription with inner
 * status fields, the subscriber's BouqueData and a list of AvailablePlansItem. Every value is a
 * string. None of the fields carries @Expose, so a Gson built to exclude unannotated fields would
 * leave every field null.
 */
package norvolor.plans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NorvolorBillResponse {

    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseDescription")
    private String responseDescription;


    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("data")
    private BouqueData data;
    @SerializedName("request")
    private String request;

    @SerializedName("available_plans")
    private List<AvailablePlansItem> availablePlans;
    @SerializedName("status_txt")
    private String statusTxt;
    @SerializedName("status")
    private String status;

    public List<AvailablePlansItem> getAvailablePlans() {
        return availablePlans;
    }

    public BouqueData getData() {
        return data;
    }

    public String getRequest() {
        return request;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        // Nests the toString of data and, through List.toString, of each plan, so one call prints
        // the entire reply, and absent parts print as 'null'.
        return "NorvolorBilResponse{" +
                "request = '" + request + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",status_code = '" + statusCode + '\'' +
                ",data = '" + data + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",available_plans = '" + availablePlans + '\'' +
                ",status_txt = '" + statusTxt + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
