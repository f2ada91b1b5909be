/*
 * Holds one leg of a ticket parsed from JSON: airline name and code, date, from and to sectors,
 * and a refundable flag.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

public class FlightDetailsItem {

    @SerializedName("AirlineCode")
    private  String airlineCode;

    @SerializedName("FlightDate")
    private  String flightDate;

    /**
     * A missing IsRefundable key leaves this false. No getter reads it, so it shows up only in
     * toString.
     */
    @SerializedName("IsRefundable")
    private  boolean isRefundable;

    @SerializedName("Airline")
    private  String airline;

    @SerializedName("ToSector")
    private  String toSector;

    @SerializedName("FromSector")
    private  String fromSector;

    public String getAirline() {
        return airline;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFromSector() {
        return fromSector;
    }

    public String getToSector() {
        return toSector;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FlightDetailsItem{");
        sb.append("airlineCode = '").append(airlineCode).append('\'');
        sb.append(",flightDate = '").append(flightDate).append('\'');
        sb.append(",isRefundable = '").append(isRefundable).append('\'');
        sb.append(",airline = '").append(airline).append('\'');
        sb.append(",toSector = '").append(toSector).append('\'');
        sb.append(",fromSector = '").append(fromSector).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
