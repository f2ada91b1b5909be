/*
 * Collects flight search criteria from setters for serialization under capitalized JSON keys.
 * Every value, counts and dates included, is a String, so formatting and any numeric checks fall
 * to whoever fills it.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

public class FlightSearchRequestEntity {

    /**
     * Has a setter and appears in toString, but it is the only field here without a getter.
     */
    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("SectorFrom")
    private String sectorFrom;

    @SerializedName("SectorTo")
    private String sectorTo;

    @SerializedName("FlightDate")
    private String flightDate;

    /**
     * Stays null unless set. Gson's default settings then drop the ReturnDate key rather than
     * writing null, so a request without a return date carries no such key.
     */
    @SerializedName("ReturnDate")
    private String returnDate;

    @SerializedName( "TripType")
    private String tripType;

    @SerializedName("Nationality")
    private String nationality;

    /**
     * Counts are kept as text such as "2". Nothing here parses or bounds them, so "0", "-1" or
     * "abc" pass through unchanged.
     */
    @SerializedName("AdultCount")
    private String adultCount;

    @SerializedName("ChildCount")
    private String childCount;

    public String getAdultCount() {
        return adultCount;
    }

    public String getChildCount() {
        return childCount;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getNationality() {
        return nationality;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getSectorFrom() {
        return sectorFrom;
    }

    public String getSectorTo() {
        return sectorTo;
    }

    public String getTripType() {
        return tripType;
    }

    public void setAdultCount(String adultCount) {
        this.adultCount = adultCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setSectorFrom(String sectorFrom) {
        this.sectorFrom = sectorFrom;
    }

    public void setSectorTo(String sectorTo) {
        this.sectorTo = sectorTo;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FlightSearchRequestEntity{Msisdn='");
        sb.append(msisdn).append('\'');
        sb.append(", SectorFrom='").append(sectorFrom).append('\'');
        sb.append(", SectorTo='").append(sectorTo).append('\'');
        sb.append(", FlightDate='").append(flightDate).append('\'');
        sb.append(", ReturnDate='").append(returnDate).append('\'');
        sb.append(", TripType='").append(tripType).append('\'');
        sb.append(", Nationality='").append(nationality).append('\'');
        sb.append(", AdultCount='").append(adultCount).append('\'');
        sb.append(", ChildCount='").append(childCount).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
