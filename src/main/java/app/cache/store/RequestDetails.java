/*
 * Holds a request's target and id as strings, which Gson maps to the RequestedTo and RMId JSON
 * keys.
 */
package app.cache.store;

import com.google.gson.annotations.SerializedName;

public class RequestDetails {
    @SerializedName("RequestedTo")
    private String requestedTo;
    @SerializedName("RMId")
    private String rmId;

    public String getRmId() {
        return rmId;
    }

    public String getRequestedTo() {
        return requestedTo;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public void setRequestedTo(String requestedTo) {
        this.requestedTo = requestedTo;
    }
}
