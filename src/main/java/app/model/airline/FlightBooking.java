/*
 * Carries the contact details and passenger list of a flight booking, with getters and setters
 * mapped to capitalized JSON keys. FlightBookingRequest extends it, and Gson serializes these
 * inherited fields along with the subclass's own. Fields left unset stay null, and under Gson's
 * default settings they are left out of the written JSON.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightBooking {

    @SerializedName("ContactPersonName")
    private String contactPersonName;

    @SerializedName("ContactPersonMobileNo")
    private String contactPersonMobileNo;

    @SerializedName("ContactPersonEmail")
    private String contactPersonEmail;

    /**
     * Gson reads and writes exactly the spelling PassangerList, so the Java name passengers never
     * appears in JSON.
     */
    @SerializedName("PassangerList")
    private List<Passenger> passengers ;

    public String getContactPersonEmail() {
        return contactPersonEmail;
    }

    public String getContactPersonMobileNo() {
        return contactPersonMobileNo;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setContactPersonEmail(String contactPersonEmail) {
        this.contactPersonEmail = contactPersonEmail;
    }

    public void setContactPersonMobileNo(String contactPersonMobileNo) {
        this.contactPersonMobileNo = contactPersonMobileNo;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }




}
