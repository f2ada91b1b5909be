/*
 * Envelope of the traffic details reply: response code and description as strings, plus a Data
 * payload.
 */
package app.fine.model.details;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.FenveNexPayment.Model.TrafficDetailsModel.Data;

public class TrafficDetailsResponse {

    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    /**
     * Must be Parcelable, since the presenter stores it in a Bundle with putParcelable.
     */
    @SerializedName("Data")
    private Data data;

    public Data getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
