/*
 * Holds one flight offer parsed from JSON by Gson: route, times, passenger counts, fares, taxes
 * and a grand total. It also carries that offer between Android components as a Parcelable. Gson
 * creates an instance through the public no-argument constructor and fills the fields by
 * reflection under their serialized names, and values are read back through getters. writeToParcel
 * and the Parcel constructor walk the same 27 fields in the same order, which differs from the
 * declaration order, and must stay in lockstep. compareTo lets a list of offers be sorted by grand
 * total.
 */
package com.velvivan.brividex.Presenters.Model.airline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Comparable is implemented as a raw type, so compareTo receives Object and must cast it; any
 * argument that is not a FlightDetails fails at that cast.
 */
public class FlightDetails implements Parcelable, Comparable {


    @Expose
    @SerializedName("Currency")
    private String currency;
    /**
     * Boxed rather than primitive, so a missing GrandTotal key leaves null; this value is the only
     * sort key compareTo uses.
     */
    @Expose
    @SerializedName("GrandTotal")
    private Float grandTotal;
    @Expose
    @SerializedName("Departure")
    private String departure;
    @Expose
    @SerializedName("Arrival")
    private String arrival;
    @Expose
    @SerializedName("ArrivalTime")
    private String arrivalTime;
    @Expose
    @SerializedName("DepartureTime")
    private String departureTime;
    @Expose
    @SerializedName("FlightClassCode")
    private String flightClassCode;
    @Expose
    @SerializedName("Airline")
    private String airline;
    @Expose
    @SerializedName("FlightDate")
    private String flightDate;
    @Expose
    @SerializedName("FlightNo")
    private String flightNo;
    @Expose
    @SerializedName("AircraftType")
    private String aircraftType;
    /**
     * The counts are boxed Integers, so an absent key stays null and getAdult or getChild can
     * return null; a caller that unboxes them must check for null first.
     */
    @Expose
    @SerializedName("Adult")
    private Integer adult;
    @Expose
    @SerializedName("Child")
    private Integer child;
    @Expose
    @SerializedName("Infant")
    private Integer infant;
    @Expose
    @SerializedName("FlightId")
    private String flightId;
    @Expose
    @SerializedName("AdultFare")
    private Float adultFare;
    @Expose
    @SerializedName("ChildFare")
    private Float childFare;
    @Expose
    @SerializedName("InfantFare")
    private Float infantFare;
    @Expose
    @SerializedName("ResFare")
    private Float resFare;
    @Expose
    @SerializedName("FuelSurcharge")
    private Float fuelSurcharge;
    @Expose
    @SerializedName("Tax")
    private Float tax;
    @Expose
    @SerializedName("Refundable")
    private String refundable;
    @Expose
    @SerializedName("FreeBaggage")
    private String freeBaggage;
    @Expose
    @SerializedName("AgencyCommission")
    private String agencyCommission;
    @Expose
    @SerializedName("ChildCommission")
    private String childCommission;
    @Expose
    @SerializedName("MerchantCode")
    private String merchantCode;
    @Expose
    @SerializedName("Cashback")
    private Float cashback;

    /**
     * Gson uses this public no-argument constructor to create an instance before setting fields by
     * reflection; every field starts as null.
     */
    public FlightDetails() {
    }

    public Float getCashback() {
        return cashback;
    }


    public Integer getChild() {
        return child;
    }

    public Float getChildFare() {
        return childFare;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getFlightClassCode() {
        return flightClassCode;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFreeBaggage() {
        return freeBaggage;
    }

    public Float getFuelSurcharge() {
        return fuelSurcharge;
    }

    public Float getGrandTotal() {
        return grandTotal;
    }


    public String getRefundable() {
        return refundable;
    }

    public Float getTax() {
        return tax;
    }

    // Orders flights by grand total
    @Override
    public int compareTo(Object o) {
        // A non-FlightDetails argument throws ClassCastException here, before any comparison
        // happens.
        FlightDetails details = (FlightDetails) o;
        // Unboxing means a null grandTotal on either side throws NullPointerException. Fractional
        // differences are kept. For example, 1000.0 vs 999.5 gives a positive result,
        // and 998.5 vs 1000.0 gives a negative result.
        return Float.compare(this.grandTotal, details.grandTotal);
    }

    public Integer getAdult() {
        return adult;
    }

    public Float getAdultFare() {
        return adultFare;
    }

    public String getAirline() {
        return airline;
    }

    @Override
    public String toString() {
        // Every field is listed, in the same order the parcel uses, and a null value prints as the
        // text null, for example cashback=null.
        final StringBuilder sb = new StringBuilder("FlightDetails{");
        sb.append("airline='").append(airline).append('\'');
        sb.append(", flightDate='").append(flightDate).append('\'');
        sb.append(", flightNo='").append(flightNo).append('\'');
        sb.append(", departure='").append(departure).append('\'');
        sb.append(", departureTime='").append(departureTime).append('\'');
        sb.append(", arrival='").append(arrival).append('\'');
        sb.append(", arrivalTime='").append(arrivalTime).append('\'');
        sb.append(", aircraftType='").append(aircraftType).append('\'');
        sb.append(", adult=").append(adult);
        sb.append(", child=").append(child);
        sb.append(", infant=").append(infant);
        sb.append(", flightId='").append(flightId).append('\'');

        sb.append(", flightClassCode='").append(flightClassCode).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", adultFare=").append(adultFare);
        sb.append(", childFare=").append(childFare);
        sb.append(", infantFare=").append(infantFare);
        sb.append(", resFare=").append(resFare);
        sb.append(", fuelSurcharge=").append(fuelSurcharge);
        sb.append(", tax=").append(tax);
        sb.append(", refundable='").append(refundable).append('\'');
        sb.append(", freeBaggage='").append(freeBaggage).append('\'');
        sb.append(", agencyCommission='").append(agencyCommission).append('\'');
        sb.append(", childCommission='").append(childCommission).append('\'');
        sb.append(", merchantCode='").append(merchantCode).append('\'');
        sb.append(", cashback=").append(cashback);
        sb.append(", grandTotal=").append(grandTotal);
        sb.append('}');
        return sb.toString();
    }

    public String getArrival() {
        return arrival;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a positional format that the Parcel constructor reads back one by one, so
        // a new field must be written and read at the same position in both methods; writeString
        // accepts null strings.
        dest.writeString(this.airline);
        dest.writeString(this.flightDate);
        dest.writeString(this.flightNo);
        dest.writeString(this.departure);
        dest.writeString(this.departureTime);
        dest.writeString(this.arrival);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.aircraftType);
        // writeValue stores a type tag before the value, so a null Integer or Float survives the
        // round trip as null instead of turning into zero.
        dest.writeValue(this.adult);
        dest.writeValue(this.child);
        dest.writeValue(this.infant);
        dest.writeString(this.flightId);

        dest.writeString(this.flightClassCode);
        dest.writeString(this.currency);
        dest.writeValue(this.adultFare);
        dest.writeValue(this.childFare);
        dest.writeValue(this.infantFare);
        dest.writeValue(this.resFare);
        dest.writeValue(this.fuelSurcharge);
        dest.writeValue(this.tax);
        dest.writeString(this.refundable);
        dest.writeString(this.freeBaggage);
        dest.writeString(this.agencyCommission);
        dest.writeString(this.childCommission);
        dest.writeString(this.merchantCode);
        dest.writeValue(this.cashback);
        dest.writeValue(this.grandTotal);
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Reads must match writeToParcel one for one; if a read is skipped or moved, every later field
     * receives the wrong data, for example a Float read where a String was written.
     */
    public FlightDetails(Parcel in) {
        this.airline = in.readString();
        this.flightDate = in.readString();
        this.flightNo = in.readString();
        this.departure = in.readString();
        this.departureTime = in.readString();
        this.arrival = in.readString();
        this.arrivalTime = in.readString();
        this.aircraftType = in.readString();
        // readValue uses the stored type tag to rebuild the boxed Integer, or returns null when
        // null was written, so the cast gets either an Integer or null.
        this.adult = (Integer) in.readValue(Integer.class.getClassLoader());
        this.child = (Integer) in.readValue(Integer.class.getClassLoader());
        this.infant = (Integer) in.readValue(Integer.class.getClassLoader());
        this.flightId = in.readString();

        this.flightClassCode = in.readString();
        this.currency = in.readString();
        this.adultFare = (Float) in.readValue(Float.class.getClassLoader());
        this.childFare = (Float) in.readValue(Float.class.getClassLoader());
        this.infantFare = (Float) in.readValue(Float.class.getClassLoader());
        this.resFare = (Float) in.readValue(Float.class.getClassLoader());
        this.fuelSurcharge = (Float) in.readValue(Float.class.getClassLoader());
        this.tax = (Float) in.readValue(Float.class.getClassLoader());
        this.refundable = in.readString();
        this.freeBaggage = in.readString();
        this.agencyCommission = in.readString();
        this.childCommission = in.readString();
        this.merchantCode = in.readString();
        this.cashback = (Float) in.readValue(Float.class.getClassLoader());
        this.grandTotal = (Float) in.readValue(Float.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling; createFromParcel
     * hands the Parcel to the constructor above.
     */
    public static final Creator<FlightDetails> CREATOR = new Creator<FlightDetails>() {
        @Override
        public FlightDetails createFromParcel(Parcel source) {
            return new FlightDetails(source);
        }

        @Override
        public FlightDetails[] newArray(int size) {
            // The returned array holds only nulls of the requested length, ready to be filled
            // element by element.
            return new FlightDetails[size];
        }
    };
}
