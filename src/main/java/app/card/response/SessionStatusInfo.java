/*
 * Gson payload with status, MSISDN, device id and device type; only status has a getter, and the
 * other fields are parsed but not read.
 */
package app.card.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionStatusInfo {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    public String getStatus() {
        return status;
    }
}
