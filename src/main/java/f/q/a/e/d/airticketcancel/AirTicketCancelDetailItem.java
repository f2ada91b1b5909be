/*
 * Holds one ticket row of an air ticket cancellation detail reply, which Gson fills from the
 * PascalCase JSON keys named in each annotation. The server-sent fields are read through getters,
 * while cancelRequested is public so callers can set it directly.
 */
package f.q.a.e.d.airticketcancel;

import com.google.gson.annotations.SerializedName;

public class AirTicketCancelDetailItem {

    @SerializedName("PassangerName")
    private String passangerName;

    /**
     * Parsed as a primitive int, so a missing "Status" key leaves it 0 rather than null.
     */
    @SerializedName("Status")
    private int status;

    @SerializedName("Destination")
    private String destination;

    @SerializedName("FlightDate")
    private String flightDate;

    @SerializedName("Refundable")
    private String refundable;

    @SerializedName("TicketNo")
    private String ticketNo;

    @SerializedName("TicketValue")
    private String ticketValue;

    @SerializedName("PnrNo")
    private String pnrNo;

    @SerializedName("AirlineCode")
    private String airlineCode;

    @SerializedName("Amount")
    private String amount;

    /**
     * Boxed Boolean starting at false with no SerializedName, so Gson would map it by its field
     * name. Assigning null here would throw when the value is auto-unboxed.
     */
    public Boolean cancelRequested = false;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getDestination() {
        return destination;
    }


    public String getFlightDate() {
        return flightDate;
    }

    public String getPassangerName() {
        return passangerName;
    }


    public String getRefundable() {
        return refundable;
    }

    public int getStatus() {
        return status;
    }


    public String getTicketValue() {
        return ticketValue;
    }

    /**
     * Lists pnrNo and ticketNo, which have no getters, but leaves out airlineCode, amount and
     * cancelRequested.
     */
    @Override
    public String toString() {
        return
                "AirTicketCancelDetailItem{" +
                        "passangerName = '" + passangerName + '\'' +
                        ",status = '" + status + '\'' +
                        ",destination = '" + destination + '\'' +
                        ",flightDate = '" + flightDate + '\'' +
                        ",refundable = '" + refundable + '\'' +
                        ",ticketNo = '" + ticketNo + '\'' +
                        ",ticketValue = '" + ticketValue + '\'' +
                        ",pnrNo = '" + pnrNo + '\'' +
                        "}";
    }
}
