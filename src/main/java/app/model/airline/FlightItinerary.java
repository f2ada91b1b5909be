/*
 * Groups the Outbound and Inbound lists of FlightDetails from a flight reply. Either list stays
 * null when its key is absent or null in the JSON, so callers must check before iterating.
 */
package app.model.airline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;

import java.util.List;

public class FlightItinerary {

    @Expose
    @SerializedName("Outbound")
    private List<FlightDetails> outbound = null;

    @Expose
    @SerializedName("Inbound")
    private List<FlightDetails> inbound = null;


    public List<FlightDetails> getInbound() {
        return inbound;
    }

    public List<FlightDetails> getOutbound() {
        return outbound;
    }

}
