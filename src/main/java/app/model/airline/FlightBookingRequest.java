/*
 * Builds a booking payload by adding a Pin, an Msisdn, and outbound and return FlightDetails to
 * the inherited contact and passenger fields. Each added field has a setter and no getter, and any
 * field left unset stays null.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;

public class FlightBookingRequest extends FlightBooking {

    @SerializedName("Pin")
    private String pin;

    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("FlightData")
    private FlightDetails flightData;

    @SerializedName("ReturnFlightData")
    private FlightDetails returnFlightData;

    public void setReturnFlightData(FlightDetails returnFlightData) {
        this.returnFlightData = returnFlightData;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setFlightData(FlightDetails flightData) {
        this.flightData = flightData;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

}
