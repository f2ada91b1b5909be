/*
 * Maps a JSON reply with ResponseCode, ResponseDescription, Id and ResponseData keys, parsing the
 * last into a FlightItinerary; nothing outside can change the fields.
 */
package app.model.airline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineResponse {

    /**
     * Gson skips static fields by default, so parsing never fills this. It holds whatever instance
     * a caller assigns, in one slot shared by every use of the class.
     */
    public static AirlineResponse instance;

    @Expose

    @SerializedName("ResponseCode")
    private  String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private  String responseDescription;

    @Expose
    @SerializedName("Id")
    private  String id;

    @Expose
    @SerializedName("ResponseData")
    private FlightItinerary responseData;

    public FlightItinerary getResponseData() {
        return responseData;
    }


    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
