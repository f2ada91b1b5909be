/*
 * Records airline bookings as an initiated event and then completion events, from one lazily
 * created shared instance. initiate fills the instance's attributes map with route, dates parsed
 * by parseDate, trip type and device details. complete adds the outcome to that same map, so the
 * completion events carry everything initiate stored. The map is never cleared here, so values
 * from an earlier booking stay until they are overwritten.
 */
package app.transaction.airline;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class AirlineTransaction extends AnalyticsEvent {

    /**
     * Hold the raw departure and return strings as passed to initiate, before any parsing.
     */
    public String departureInput;
    public String returnInput;

    public static AirlineTransaction instance;

    public static AirlineTransaction getInstance() {
        if (instance == null) {
            instance = new AirlineTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    /**
     * The date must be day-month-year. When timeInput is given, the time is appended and the
     * pattern becomes dd-MM-yyyy HH:mm. Returns null for a null date, and also when parsing
     * throws, after printing the stack trace.
     */
    public final Date parseDate(String date, String timeInput) {
        if (null == date) {
            return null;
        }
        String format = "dd-MM-yyyy";
        if (null != timeInput) {
            date = date + " " + timeInput;
            format = "dd-MM-yyyy HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date newDate = null;
        try {
            newDate = sdf.parse(date);
            System.out.println("Date Format is = " + newDate.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }


    public void initiate(String source, String destination, String departureDate, String returnDate, String tripCycle,
                         String nationality, String numberTraveller, boolean isSuccessful, String errorMessage) {
        departureInput = departureDate;
        returnInput = returnDate;
        putParam("Source", source, attributes);
        putParam("Destination", destination, attributes);
        putParam("DepartureDate", parseDate(departureDate, null), attributes);
        putParam("ReturnDate", parseDate(returnDate, null), attributes);

        // Only R, in either case, maps to Two Way, and anything else is One Way. A null tripCycle
        // throws NullPointerException here.
        putParam("TripCycle", tripCycle.equalsIgnoreCase("R") ? "Two Way" : "One Way", attributes);
        putParam("Nationality", nationality, attributes);
        putParam("NumberTraveller", numberTraveller, attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        // ErrorMessage is written only when one is given, so a value stored by an earlier call
        // stays in the shared map.
        if (null != errorMessage) {
            putParam("ErrorMessage", errorMessage, attributes);
        }
        putParam("MobileID", getMobileNumber(), attributes);
        putParam("Platform", "Android", attributes);
        putParam("App Version", "3.0.7 163", attributes);
        putParam("DeviceID", TransactionConstants.uniqueId, attributes);
        sendEvent("Airline Transaction Initiated", attributes);
    }

    /**
     * Sends the same map twice, once under the airline-specific name and once under the generic
     * completion name.
     */
    public void complete(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Airline Transaction Completed", attributes);
        sendEvent("Transaction Completed", attributes);
    }


}
